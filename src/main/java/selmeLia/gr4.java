/*
 * Builds an artist card as a fixed-size Swing panel and keeps its banner image sliding. The
 * constructor lays out the children of two inner null-layout panels by absolute bounds. volver()
 * then starts a Swing timer whose ticks move the banner label between two x positions through the
 * AnimationClass helper. addNotify and removeNotify tie that timer to the card being shown.
 * Hovering the icon button shows a hint label, and clicking it hands off to ralveren.timer.
 */
package selmeLia;

import AppPackage.AnimationClass;

import com.bolivia.label.CLabel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import ralveren.timer;

/**
 * Artist card panel: a 240-px card column on the left and a banner strip to its right whose image
 * pans back and forth on a timer. Several labels are public static, so each new instance replaces
 * the ones that every earlier instance refers to; each card's timer keeps its own banner.
 */
public class gr4 extends JPanel {

    /**
     * Animation helper through which this card's timer slides the banner between its two x
     * positions.
     */
    AnimationClass graphics = new AnimationClass();
    /**
     * Created once in volver() and started there. addNotify starts it and removeNotify stops it,
     * so the constructor must have set it before the card is first added to a window.
     */
    private Timer volverTimer;

    public static CLabel cLabel1;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    /**
     * Banner image. initComponents places it at x = -2, one of the two exact positions the timer
     * checks.
     */
    public static JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    public static JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    public static JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    public static JLabel proyectonombretxt;

    /**
     * volver() must run after initComponents(), because it takes for its timer the static jLabel12
     * that initComponents() assigns.
     */
    public gr4() {
        initComponents();
        volver();
        // The hint label stays hidden until the pointer enters jButton1. The project-name label is
        // hidden from the start.
        this.jLabel6.setVisible(false);
        this.proyectonombretxt.setVisible(false);

    }

    private void volver() {

        // The static jLabel12 is reassigned by the next gr4 built, so this timer keeps this card's
        // banner in a local of the same name.
        JLabel jLabel12 = gr4.jLabel12;
        // Fires every 4000 ms. The first tick also comes 4000 ms after start, because a Swing
        // Timer's initial delay defaults to the delay given here.
        volverTimer = new Timer(4000, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Prints on every tick, whether or not the banner moves.
                System.out.println("Ejecutando volver...");

                // Primera verificación
                if (jLabel12.getX() == -2) {
                    // Only an exact x of -2 starts the leftward slide to -2300. That is a shift of
                    // 2298 px, which moves the banner's right edge from 3998 to 1700 in jPanel2's
                    // coordinates. A banner caught mid-slide, say at x = -900, matches neither
                    // check and is left alone until a later tick finds it at rest.
                    graphics.jLabelXLeft(-2, -2300, 14, 1, jLabel12);
                }

                // Segunda verificación
                if (jLabel12.getX() == -2300) {
                    // Return leg from exactly -2300 back to -2, so the banner swings between the
                    // two ends for as long as the timer runs.
                    graphics.jLabelXRight(-2300, -2, 14, 1, jLabel12);

                }

            }
        });

        // Keeps firing until removeNotify stops it.
        volverTimer.setRepeats(true);
        volverTimer.start();
    }

    /**
     * Stops this card's timer when the card leaves its window, so a removed card neither keeps
     * firing nor stays held by the timer; addNotify starts it again when the card is shown again.
     */
    @Override
    public void removeNotify() {
        super.removeNotify();
        volverTimer.stop();
    }

    @Override
    public void addNotify() {
        super.addNotify();
        // On the first add, the timer has already been started by the constructor. On later adds,
        // this restarts the timer that removeNotify stopped.
        volverTimer.start();
    }

    /**
     * Every child inside jPanel1 and jPanel2 is placed with setBounds, so moving or resizing one
     * means editing its numbers here. Within a null-layout panel, a child added earlier paints
     * above one added later. That is why the texts precede the dark bar and the banner, and why
     * the background label jLabel2 is added last to the column.
     */
    private void initComponents() {

        this.jPanel1 = new JPanel();
        this.jPanel2 = new JPanel();
        this.jLabel13 = new JLabel();
        this.jLabel9 = new JLabel();
        this.jLabel11 = new JLabel();
        this.jLabel10 = new JLabel();
        this.jLabel1 = new JLabel();
        this.jLabel12 = new JLabel();
        this.jButton1 = new JButton();
        this.jLabel5 = new JLabel();
        this.jLabel7 = new JLabel();
        this.jLabel8 = new JLabel();
        this.jLabel6 = new JLabel();
        this.jLabel3 = new JLabel();
        this.jLabel4 = new JLabel();
        this.cLabel1 = new CLabel();
        this.jButton2 = new JButton();
        this.proyectonombretxt = new JLabel();
        this.jLabel2 = new JLabel();

        setBackground(new Color(28, 28, 28));
        setBorder(BorderFactory.createLineBorder(new Color(28, 28, 28)));

        this.jPanel1.setBackground(new Color(51, 51, 51));
        // Null layout: the children keep exactly the bounds set below and are not resized with the
        // card.
        this.jPanel1.setLayout(null);

        this.jPanel2.setBackground(new Color(255, 102, 0));
        // Not opaque, so its orange background is never painted and only its children show.
        this.jPanel2.setOpaque(false);
        this.jPanel2.setLayout(null);

        this.jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel13.setIcon(new ImageIcon(getClass().getResource("/selmeLia/spectrologo.png"))); // NOI18N
        this.jPanel2.add(this.jLabel13);
        this.jLabel13.setBounds(170, 296, 120, 100);

        // Style 0 is Font.PLAIN, as in the other fonts below.
        this.jLabel9.setFont(new Font("Arial", 0, 36)); // NOI18N
        this.jLabel9.setForeground(new Color(199, 199, 199));
        this.jLabel9.setText("Nombre Usuario");
        this.jPanel2.add(this.jLabel9);
        this.jLabel9.setBounds(320, 328, 650, 70);

        this.jLabel11.setFont(new Font("Arial", 0, 18)); // NOI18N
        this.jLabel11.setForeground(new Color(67, 163, 226));
        this.jLabel11.setText("BY");
        this.jPanel2.add(this.jLabel11);
        this.jLabel11.setBounds(130, 350, 90, 40);

        this.jLabel10.setFont(new Font("Arial", 0, 18)); // NOI18N
        this.jLabel10.setForeground(new Color(159, 159, 159));
        this.jLabel10.setText("DESIGN ");
        this.jPanel2.add(this.jLabel10);
        this.jLabel10.setBounds(60, 350, 160, 40);

        this.jLabel1.setFont(new Font("Tahoma", 0, 36)); // NOI18N
        this.jLabel1.setForeground(new Color(204, 204, 204));
        this.jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        this.jLabel1.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        this.jLabel1.setVerticalAlignment(SwingConstants.BOTTOM);
        this.jPanel2.add(this.jLabel1);
        // Dark bar, 2340 px wide from x = -10, bottom-aligned over the lower half of the banner.
        // It is added before jLabel12, so it paints over the banner.
        this.jLabel1.setBounds(-10, 199, 2340, 220);

        this.jLabel12.setIcon(new ImageIcon(getClass().getResource("/selmeLia/banersgraphicsart.jpg"))); // NOI18N
        this.jPanel2.add(this.jLabel12);
        // The 4000 px width, against jPanel2's 3670, leaves room to pan. The start x must stay -2,
        // because the timer only reacts when x equals -2 or -2300.
        this.jLabel12.setBounds(-2, 0, 4000, 400);

        this.jPanel1.add(this.jPanel2);
        // Starts at x = 240, just right of the 240-px column. The banner and text coordinates
        // above are relative to this panel.
        this.jPanel2.setBounds(240, 0, 3670, 400);

        this.jButton1.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/aumentar1.png"))); // NOI18N
        this.jButton1.setBorder(null);
        this.jButton1.setBorderPainted(false);
        this.jButton1.setContentAreaFilled(false);
        this.jButton1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.jButton1.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_home/aumentar2.png"))); // NOI18N
        this.jButton1.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_home/aumentar2.png"))); // NOI18N
        // Hover toggles the hint label jLabel6 just below the button.
        this.jButton1.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jButton1MouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jButton1MouseExited(evt);
            }
        });
        this.jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        this.jPanel1.add(this.jButton1);
        this.jButton1.setBounds(10, 220, 100, 110);

        this.jLabel5.setFont(new Font("Tahoma", 0, 24)); // NOI18N
        this.jLabel5.setForeground(new Color(220, 220, 220));
        this.jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel5.setText("1");
        this.jPanel1.add(this.jLabel5);
        this.jLabel5.setBounds(80, 258, 80, 60);

        this.jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel7.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/MARCO_NEON.png"))); // NOI18N
        this.jPanel1.add(this.jLabel7);
        // Neon frame around the profile picture. It is added before jLabel8 and cLabel1, so it
        // paints on top of both.
        this.jLabel7.setBounds(-9, 40, 260, 300);

        this.jLabel8.setForeground(new Color(51, 51, 51));
        this.jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel8.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/OSCURIDAD2.png"))); // NOI18N
        this.jPanel1.add(this.jLabel8);
        // Dark overlay, two pixels above cLabel1 and added before it, so it shades the profile
        // picture.
        this.jLabel8.setBounds(10, 68, 220, 220);

        this.jLabel6.setBackground(new Color(51, 51, 51));
        this.jLabel6.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.jLabel6.setForeground(new Color(117, 117, 117));
        this.jLabel6.setText("  Aumentar Valor a este artista");
        this.jLabel6.setVerticalAlignment(SwingConstants.TOP);
        this.jLabel6.setOpaque(true);
        this.jPanel1.add(this.jLabel6);
        // Opaque in the column's color, so when hover shows it, it covers whatever lies under it
        // at y = 320.
        this.jLabel6.setBounds(42, 320, 190, 14);
        this.jPanel1.add(this.jLabel3);
        this.jLabel3.setBounds(40, 240, 90, 80);

        this.jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel4.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/textoARTISTA.png"))); // NOI18N
        this.jPanel1.add(this.jLabel4);
        this.jLabel4.setBounds(10, 10, 220, 40);

        this.cLabel1.setBackground(new Color(61, 61, 61));
        this.cLabel1.setIcon(new ImageIcon(getClass().getResource("/pd_img_perfil/fondoBanerPrueba4.jpg"))); // NOI18N
        this.cLabel1.setText("");
        this.cLabel1.setLineColor(new Color(51, 51, 51));
        this.jPanel1.add(this.cLabel1);
        this.cLabel1.setBounds(10, 70, 220, 220);

        this.jButton2.setBackground(new Color(28, 28, 28));
        this.jButton2.setFont(new Font("SansSerif", 0, 18));
        this.jButton2.setForeground(new Color(73, 73, 73));
        this.jButton2.setText("V E R    P E R F I L");
        this.jButton2.setActionCommand("A U M E N T A R  V A L O R");
        this.jButton2.setBorder(BorderFactory.createLineBorder(new Color(46, 46, 46), 2));
        this.jButton2.setBorderPainted(false);
        this.jButton2.setContentAreaFilled(false);
        this.jButton2.setOpaque(true);
        this.jPanel1.add(this.jButton2);
        // Spans the full 240-px column width at the bottom, from y = 337 to 407. That runs
        // slightly past the 399-px height the layout gives jPanel1.
        this.jButton2.setBounds(0, 337, 240, 70);

        this.proyectonombretxt.setFont(new Font("Arial", 0, 18)); // NOI18N
        this.proyectonombretxt.setForeground(new Color(255, 255, 255));
        this.jPanel1.add(this.proyectonombretxt);
        this.proyectonombretxt.setBounds(10, 11, 249, 47);

        this.jLabel2.setBackground(new Color(51, 51, 51));
        this.jLabel2.setOpaque(true);
        this.jPanel1.add(this.jLabel2);
        // Added last, so it paints beneath every other column child. The -6 offsets and the 250 by
        // 410 size make it overhang the column on each side.
        this.jLabel2.setBounds(-6, -6, 250, 410);

        // jPanel1 fills the card: preferred width 785, growable without limit, height fixed at
        // 399. At 785 wide, jPanel2 (starting at x = 240) shows only its first 545 px unless the
        // parent gives the card more width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.jPanel1, GroupLayout.DEFAULT_SIZE, 785, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.jPanel1, GroupLayout.PREFERRED_SIZE, 399, GroupLayout.PREFERRED_SIZE));
    }

    private void jButton1MouseEntered(MouseEvent evt) {
        this.jLabel6.setVisible(true);
    }

    private void jButton1MouseExited(MouseEvent evt) {
        this.jLabel6.setVisible(false);
    }

    /**
     * The click goes to the static INICIAR_RBOT of ralveren.timer, a different class from the
     * javax.swing.Timer that drives the banner.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        timer.INICIAR_RBOT();

    }
}
