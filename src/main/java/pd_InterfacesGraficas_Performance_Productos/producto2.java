/*
 * Builds a 380x300 store card for a second mission, with the same layout and flow as producto1 but
 * a different name, instructions and a reward of 350. Only the accept button is visible at first,
 * because the constructor hides the status labels and the view button. Clicking accept stores the
 * mission name, the instruction text and the reward in Misiones static fields, then starts a
 * hiloInsertaMision thread after those writes. The status widgets and jButton1 are public static
 * per class, so building another producto2 repoints them, while producto1's widgets are
 * unaffected. The view button writes the completion title and description into Warning's labels.
 */
package pd_InterfacesGraficas_Performance_Productos;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import belririx.Login;
import belririx.Warning;

import ralveren.Misiones;
import ralveren.hiloInsertaMision;

/**
 * Mission "Arte Invaluable" in the store (route /Tienda): jButton1 accepts it, activa shows it is
 * active, activa1 and btnVerMision show it is finished (Misiones.VerMisionesActivas).
 */
public class producto2 extends javax.swing.JPanel {

    public producto2() {
        // initComponents has to run first, because it creates the labels and button hidden here;
        // until then the static fields are null or still refer to a previous card.
        initComponents();
        activa.setVisible(false);
        activa1.setVisible(false);
        btnVerMision.setVisible(false);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        instrucciones = new JTextArea();
        jButton1 = new JButton();
        activa = new JLabel();
        activa1 = new JLabel();
        btnVerMision = new JButton();

        setBackground(new Color(28, 28, 28));
        setPreferredSize(new java.awt.Dimension(380, 300));
        setLayout(new AbsoluteLayout());

        // A style value of 1 means Font.BOLD; the instructions below use 0, Font.PLAIN.
        jLabel1.setFont(new Font("Arial", 1, 22)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Arte Invaluable");
        add(jLabel1, new AbsoluteConstraints(20, 20, 340, 30));

        jLabel2.setFont(new Font("Arial", 1, 16)); // NOI18N
        jLabel2.setForeground(new Color(50, 174, 255));
        // The 350 here must match Misiones.LumesObtenidos in the accept handler and the completion
        // description; those are three separate literals.
        jLabel2.setText("Recompensa: 350 Lumes");
        add(jLabel2, new AbsoluteConstraints(20, 60, 340, 25));

        instrucciones.setEditable(false);
        instrucciones.setBackground(new Color(28, 28, 28));
        instrucciones.setFont(new Font("Arial", 0, 14)); // NOI18N
        instrucciones.setForeground(new Color(204, 204, 204));
        instrucciones.setLineWrap(true);
        // With wrapping on, the sentence breaks at word boundaries inside the 340 by 100 box at y
        // 100.
        instrucciones.setWrapStyleWord(true);
        instrucciones.setText("Consigue 25 valoraciones en tus Graphics Arts.");
        add(instrucciones, new AbsoluteConstraints(20, 100, 340, 100));

        jButton1.setBackground(new Color(50, 174, 255));
        jButton1.setFont(new Font("Arial", 1, 14)); // NOI18N
        jButton1.setForeground(new Color(255, 255, 255));
        jButton1.setText("Aceptar mision");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // The accept button and activa use identical bounds. Because jButton1 is added first,
        // Swing paints it above activa whenever both are visible.
        add(jButton1, new AbsoluteConstraints(20, 230, 340, 40));

        activa.setFont(new Font("Arial", 1, 16)); // NOI18N
        activa.setForeground(new Color(255, 204, 0));
        activa.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        activa.setText("Mision activa");
        add(activa, new AbsoluteConstraints(20, 230, 340, 40));

        activa1.setFont(new Font("Arial", 1, 16)); // NOI18N
        activa1.setForeground(new Color(0, 204, 102));
        activa1.setText("Mision completada");
        // activa1 ends at x 200 and btnVerMision starts at 210, so the two sit on one row at y 230
        // without overlapping.
        add(activa1, new AbsoluteConstraints(20, 230, 180, 40));

        btnVerMision.setBackground(new Color(51, 51, 51));
        btnVerMision.setFont(new Font("Arial", 1, 14)); // NOI18N
        btnVerMision.setForeground(new Color(255, 255, 255));
        btnVerMision.setText("Ver mision");
        btnVerMision.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVerMisionActionPerformed(evt);
            }
        });
        add(btnVerMision, new AbsoluteConstraints(210, 230, 150, 40));
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        Misiones.NombreMisionSeleccionada = "Arte Invaluable";
        // The text is taken from the area when the button is pressed, not fixed at build time.
        Misiones.InstruccionesMision = instrucciones.getText();
        Misiones.LumesObtenidos = 350;
        // Thread.start does not block, so the UI returns immediately, and repeated clicks each
        // start a new insertion thread.
        Thread h = new hiloInsertaMision("procesos de insercion de la mision...");
        h.start();
    }

    private void btnVerMisionActionPerformed(java.awt.event.ActionEvent evt) {
        Login.WR.setVisible(false);
        Login.WR.setVisible(true);
        // These setText calls come after the visibility calls, so the text is written into
        // Warning's static labels while that window is already showing.
        Warning.WRTITULO.setText("MISION ARTE INVALUABLE COMPLETADA");
        Warning.WRDESCRIPCION.setText("Conseguiste 25 valoraciones en tus Graphics Arts y recibiste 350 Lumes.");
    }

    /**
     * One static slot per name for all producto2 panels: the newest instance's constructor
     * overwrites them, and the same names in producto1 are distinct fields.
     */
    public static JLabel activa;
    public static JLabel activa1;
    public static JButton btnVerMision;
    private JTextArea instrucciones;
    public static JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
}
