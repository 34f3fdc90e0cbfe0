/*
 * Builds the profile screen on an AbsoluteLayout, stacking the avatar, two upgrade banner panels
 * and a background label over one banner area, with identity labels and three counters below. Most
 * of its fields are public static, so other code fills them by class name, and each new pd_perfil
 * replaces what they point to. The lower area, panelPerformanceGeneral, holds one child at a time;
 * MostrarInterface_PerformancePortafolio, also run by the Portafolio button, clears it and puts
 * the static project list back. The visibility of jButton7 is driven from PerformancePortafolio,
 * which mirrors its own add-project button onto it.
 */
package pd_InterfacesGraficas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import pd_InterfacesGraficas_Performance.PerformancePortafolio;

/**
 * Profile screen (own or another user's): banner, avatar, data and counters, and the general
 * performance panel that shows the project list or one open project.
 */
public class pd_perfil extends javax.swing.JPanel {

    public pd_perfil() {
        initComponents();
        // The upgrade banners start hidden; Sesion.VerCFGupgrade shows the chosen one.
        PanelUpgrade.setVisible(false);
        PanelUpgrade2.setVisible(false);
        // jButton7 also starts hidden; PerformancePortafolio's visibility listener turns it on
        // together with its own add-project button.
        jButton7.setVisible(false);
    }

    /**
     * Puts the project list back into the general performance panel.
     */
    public static void MostrarInterface_PerformancePortafolio() {
        // removeAll drops whatever is shown, such as an open project, and the same static
        // portafolio instance is added back, so its cards are kept rather than rebuilt; with
        // BorderLayout and no constraint it goes to CENTER and fills the area.
        panelPerformanceGeneral.removeAll();
        panelPerformanceGeneral.add(portafolio);
        panelPerformanceGeneral.repaint();
        // After the children are swapped, revalidate lays out the new child and repaint clears the
        // old one from the screen.
        panelPerformanceGeneral.updateUI();
        panelPerformanceGeneral.revalidate();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelUpgrade = new JPanel();
        jLabel6 = new JLabel();
        PanelUpgrade2 = new JPanel();
        banersUPgrade3 = new JLabel();
        jButton7 = new JButton();
        FondoBaners = new JLabel();
        avatar = new com.bolivia.label.CLabel();
        txtIdentidad = new JLabel();
        txtCategoriaDeNivel = new JLabel();
        txtRol = new JLabel();
        txtOcupacion = new JLabel();
        CTDvaloraciones = new JLabel();
        CTDamigos = new JLabel();
        CTDseguidores = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jLabel3 = new JLabel();
        jButton1 = new JButton();
        panelPerformanceGeneral = new JPanel();
        portafolio = new PerformancePortafolio();

        setBackground(new Color(18, 18, 18));
        setLayout(new AbsoluteLayout());

        jButton7.setBackground(new Color(0, 0, 0));
        jButton7.setFont(new Font("Arial", 1, 12)); // NOI18N
        jButton7.setForeground(new Color(255, 255, 255));
        jButton7.setText("Cambiar baners");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        // Swing paints the lowest child index on top, so this first-added button stays above
        // PanelUpgrade2 and FondoBaners, which cover the same corner.
        add(jButton7, new AbsoluteConstraints(1090, 10, 150, 30));

        // Added before the banners so it is painted over them.
        avatar.setLineColor(new Color(50, 174, 255));
        add(avatar, new AbsoluteConstraints(30, 200, 100, 100));

        // Artwork banner of the upgrade (cfgBaners 1 or 2).
        PanelUpgrade.setOpaque(false);
        PanelUpgrade.setLayout(new AbsoluteLayout());
        // getResource returns null when the image is missing from the classpath, and ImageIcon
        // then throws, so a missing file stops the panel from being built.
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/upgradeArtwork.png"))); // NOI18N
        PanelUpgrade.add(jLabel6, new AbsoluteConstraints(0, 0, 300, 200));
        // Added before PanelUpgrade2 and FondoBaners, so the artwork draws over the animated
        // strip, which draws over the background; setOpaque(false) lets the lower layers show
        // around the image.
        add(PanelUpgrade, new AbsoluteConstraints(940, 50, 300, 200));

        // Animated banner of the upgrade (cfgBaners 0 or 2): banersUPgrade3 slides to the left.
        PanelUpgrade2.setOpaque(false);
        PanelUpgrade2.setLayout(new AbsoluteLayout());
        banersUPgrade3.setIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/banersUpgrade.png"))); // NOI18N
        // The label is 4350 pixels wide inside a 1260-pixel panel, so less than a third of the
        // strip is visible at once and changing its x offset reveals other parts.
        PanelUpgrade2.add(banersUPgrade3, new AbsoluteConstraints(1, 0, 4350, 260));
        add(PanelUpgrade2, new AbsoluteConstraints(0, 0, 1260, 260));

        FondoBaners.setHorizontalAlignment(SwingConstants.CENTER);
        // Added last of the banner layers and covering the same 1260 by 260 area, so it is the
        // bottom layer behind both upgrade panels.
        add(FondoBaners, new AbsoluteConstraints(0, 0, 1260, 260));

        txtIdentidad.setFont(new Font("Arial", 1, 24)); // NOI18N
        txtIdentidad.setForeground(new Color(255, 255, 255));
        txtIdentidad.setText("Identidad");
        add(txtIdentidad, new AbsoluteConstraints(150, 265, 400, 30));

        txtCategoriaDeNivel.setFont(new Font("Arial", 0, 14)); // NOI18N
        txtCategoriaDeNivel.setForeground(new Color(50, 174, 255));
        txtCategoriaDeNivel.setText("Nivel");
        add(txtCategoriaDeNivel, new AbsoluteConstraints(150, 295, 250, 20));

        txtRol.setFont(new Font("Arial", 0, 14)); // NOI18N
        txtRol.setForeground(new Color(200, 200, 200));
        txtRol.setText("Rol");
        add(txtRol, new AbsoluteConstraints(410, 295, 250, 20));

        txtOcupacion.setFont(new Font("Arial", 0, 14)); // NOI18N
        txtOcupacion.setForeground(new Color(200, 200, 200));
        txtOcupacion.setText("Ocupacion");
        add(txtOcupacion, new AbsoluteConstraints(150, 318, 500, 20));

        CTDvaloraciones.setFont(new Font("Arial", 1, 20)); // NOI18N
        CTDvaloraciones.setForeground(new Color(255, 255, 255));
        CTDvaloraciones.setHorizontalAlignment(SwingConstants.CENTER);
        CTDvaloraciones.setText("0");
        // The three counters sit in 120-pixel columns at x 820, 960 and 1100, matching their
        // captions at y 292, so each number stays centered over its caption.
        add(CTDvaloraciones, new AbsoluteConstraints(820, 265, 120, 25));

        CTDamigos.setFont(new Font("Arial", 1, 20)); // NOI18N
        CTDamigos.setForeground(new Color(255, 255, 255));
        CTDamigos.setHorizontalAlignment(SwingConstants.CENTER);
        CTDamigos.setText("0");
        add(CTDamigos, new AbsoluteConstraints(960, 265, 120, 25));

        CTDseguidores.setFont(new Font("Arial", 1, 20)); // NOI18N
        CTDseguidores.setForeground(new Color(255, 255, 255));
        CTDseguidores.setHorizontalAlignment(SwingConstants.CENTER);
        CTDseguidores.setText("0");
        add(CTDseguidores, new AbsoluteConstraints(1100, 265, 120, 25));

        jLabel1.setForeground(new Color(170, 170, 170));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Valoraciones");
        add(jLabel1, new AbsoluteConstraints(820, 292, 120, 20));

        jLabel2.setForeground(new Color(170, 170, 170));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Amigos");
        add(jLabel2, new AbsoluteConstraints(960, 292, 120, 20));

        jLabel4.setForeground(new Color(170, 170, 170));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("Seguidores");
        add(jLabel4, new AbsoluteConstraints(1100, 292, 120, 20));

        jLabel3.setFont(new Font("Arial", 0, 14)); // NOI18N
        jLabel3.setForeground(new Color(50, 174, 255));
        jLabel3.setText("cuenta");
        add(jLabel3, new AbsoluteConstraints(150, 345, 300, 20));

        jButton1.setBackground(new Color(30, 30, 30));
        jButton1.setFont(new Font("Arial", 1, 14)); // NOI18N
        jButton1.setForeground(new Color(255, 255, 255));
        jButton1.setText("Portafolio");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        add(jButton1, new AbsoluteConstraints(20, 375, 140, 30));

        panelPerformanceGeneral.setBackground(new Color(18, 18, 18));
        panelPerformanceGeneral.setLayout(new BorderLayout());
        panelPerformanceGeneral.add(portafolio);
        add(panelPerformanceGeneral, new AbsoluteConstraints(10, 410, 1240, 520));
    }

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        // Reachable only while jButton7 is visible; it shows the window held in Baners.BNRS.
        Baners.BNRS.setVisible(true);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Returns to the project list from whatever panel currently fills panelPerformanceGeneral.
        MostrarInterface_PerformancePortafolio();
    }

    public static JLabel CTDamigos;
    public static JLabel CTDseguidores;
    public static JLabel CTDvaloraciones;
    public static JLabel FondoBaners;
    public static JPanel PanelUpgrade;
    public static JPanel PanelUpgrade2;
    public static com.bolivia.label.CLabel avatar;
    public static JLabel banersUPgrade3;
    private JButton jButton1;
    public static JButton jButton7;
    private JLabel jLabel1;
    private JLabel jLabel2;
    public static JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel6;
    public static JPanel panelPerformanceGeneral;
    /**
     * Created anew by each initComponents call and shared statically, so the list that gets
     * reinserted is the one built with the latest pd_perfil.
     */
    public static PerformancePortafolio portafolio;
    public static JLabel txtCategoriaDeNivel;
    public static JLabel txtIdentidad;
    public static JLabel txtOcupacion;
    public static JLabel txtRol;
}
