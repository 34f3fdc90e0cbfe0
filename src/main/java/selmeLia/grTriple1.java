/*
 * Builds an artist card with a left column laid out like gr4's and a banner strip of three image
 * columns that scroll vertically. The constructor only lays out the components. Scrolling starts
 * separately, when code calls the static volver(). volver() reads the static column labels and
 * drives them on a 2000 ms Swing timer through the shared AnimationClass. The columns start out of
 * step: the outer two at y = -10 and the middle one at -600. The icon button shows a hint on hover
 * and, on click, prints idGraphics and graphicsArt.VariableInsercion.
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

import ralveren.graphicsArt;

/**
 * Same card layout as gr4, but the banner is three 600-px columns that slide vertically in turn.
 * Nearly every field is public static, so a second instance reassigns the labels and buttons used
 * by the first one's handlers; a timer started by volver() keeps the labels it started with.
 */
public class grTriple1 extends JPanel {

    /**
     * Static, so every instance and the static volver() share one animation helper.
     */
    public static AnimationClass graphics = new AnimationClass();

    public static CLabel cLabel1;
    /**
     * Starts with the text "jLabel16". jButton1's handler prints whatever text it holds at click
     * time.
     */
    public static JLabel idGraphics;
    public static JButton jButton1;
    public static JButton jButton2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    public static JLabel jLabel12;
    private JLabel jLabel13;
    /**
     * jLabel14, jLabel15 and jLabel12 are the three banner columns, left to right, that volver()
     * scrolls.
     */
    public static JLabel jLabel14;
    public static JLabel jLabel15;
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
     * Does not start the scrolling. volver() has to be called separately, once a grTriple1 exists.
     */
    public grTriple1() {
        initComponents();
        this.jLabel6.setVisible(false);
        this.proyectonombretxt.setVisible(false);

    }

    /**
     * Call only after a grTriple1 has been built. With none built, the static labels are still
     * null and the first tick throws a NullPointerException. Each call creates and starts a new
     * repeating timer bound to the columns current at that moment.
     */
    public static void volver() {

        // The static labels are reassigned by the next grTriple1 built, so this timer keeps the
        // columns of the card built last before this call in locals of the same names.
        JLabel jLabel12 = grTriple1.jLabel12, jLabel14 = grTriple1.jLabel14,
                jLabel15 = grTriple1.jLabel15;
        // Ticks every 2000 ms. Each column is tested on its own, so a column mid-slide (any y
        // other than -10 or -600) is skipped on that tick while the others may still move.
        Timer volverTimer = new Timer(2000, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                System.out.println("Ejecutando volver...");

                // Primera verificación
                if (jLabel14.getY() == -10) {
                    // Scrolling from -10 up to -600 moves the column 590 px. With a 1000-px image
                    // in a 400-px strip, the column shows image rows 10 to 409 at -10 and rows 600
                    // to 999 at -600.
                    graphics.jLabelYUp(-10, -600, 14, 1, jLabel14);
                }

                // Segunda verificación
                if (jLabel14.getY() == -600) {
                    // Return leg: only an exact y of -600 sends the left column back down to -10.
                    graphics.jLabelYDown(-600, -10, 14, 1, jLabel14);
                }

                // Primera verificación
                if (jLabel15.getY() == -600) {
                    // The middle column starts at -600, so on the first tick it moves down while
                    // the two outer columns move up.
                    graphics.jLabelYDown(-600, -10, 14, 1, jLabel15);
                }

                // Segunda verificación
                if (jLabel15.getY() == -10) {
                    // Middle column's upward leg, taken once it rests at -10 again.
                    graphics.jLabelYUp(-10, -600, 14, 1, jLabel15);
                }

                // Primera verificación
                if (jLabel12.getY() == -10) {
                    // The right column starts at -10 like the left one and follows the same
                    // up-and-down cycle.
                    graphics.jLabelYUp(-10, -600, 14, 1, jLabel12);
                }

                // Segunda verificación
                if (jLabel12.getY() == -600) {
                    // Return leg for the right column, from exactly -600 down to -10.
                    graphics.jLabelYDown(-600, -10, 14, 1, jLabel12);
                }

            }
        });

        volverTimer.setRepeats(true);
        volverTimer.start();
    }

    /**
     * Uses the same ordering rule as gr4: within each null-layout panel, a child added earlier
     * paints above later ones. So the three column labels, added after the texts and the dark bar,
     * sit beneath them. All positions are absolute bounds relative to the panel a child is added
     * to.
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
        this.jLabel15 = new JLabel();
        this.jLabel14 = new JLabel();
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
        this.idGraphics = new JLabel();

        setBackground(new Color(28, 28, 28));
        setBorder(BorderFactory.createLineBorder(new Color(28, 28, 28)));

        this.jPanel1.setBackground(new Color(24, 24, 24));
        this.jPanel1.setLayout(null);

        this.jPanel2.setBackground(new Color(255, 102, 0));
        this.jPanel2.setOpaque(false);
        this.jPanel2.setLayout(null);

        this.jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel13.setIcon(new ImageIcon(getClass().getResource("/selmeLia/spectrologo.png"))); // NOI18N
        this.jPanel2.add(this.jLabel13);
        this.jLabel13.setBounds(170, 296, 120, 100);

        this.jLabel9.setFont(new Font("Arial", 0, 36)); // NOI18N
        this.jLabel9.setForeground(new Color(199, 199, 199));
        this.jLabel9.setText("Nombre Usuario");
        this.jPanel2.add(this.jLabel9);
        this.jLabel9.setBounds(320, 328, 700, 70);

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
        // Dark bar added before the columns, so it paints across the lower half of all three.
        this.jLabel1.setBounds(-10, 199, 2340, 220);

        this.jLabel12.setIcon(new ImageIcon(getClass().getResource("/selmeLia/neon-hologram-tiger.jpg"))); // NOI18N
        this.jPanel2.add(this.jLabel12);
        // Right column at x = 1200, resting at y = -10. The columns sit side by side at x = -2,
        // 599 and 1200, each 600 wide and 1000 tall.
        this.jLabel12.setBounds(1200, -10, 600, 1000);

        this.jLabel15.setIcon(new ImageIcon(getClass().getResource("/selmeLia/addda.jpg"))); // NOI18N
        this.jPanel2.add(this.jLabel15);
        // Middle column starts at the other rest position, -600, half a cycle apart from its
        // neighbours.
        this.jLabel15.setBounds(599, -600, 600, 1000);

        this.jLabel14.setIcon(new ImageIcon(getClass().getResource("/selmeLia/abel-toth-front-final-artstation.jpg"))); // NOI18N
        this.jPanel2.add(this.jLabel14);
        // Left column. Its start y of -10 must match a value volver() tests, or it never moves.
        this.jLabel14.setBounds(-2, -10, 600, 1000);

        this.jPanel1.add(this.jPanel2);
        // 3670 wide from x = 240, enough for the three 600-px columns and the 2340-px dark bar.
        this.jPanel2.setBounds(240, 0, 3670, 400);

        this.jButton1.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/aumentar1.png"))); // NOI18N
        this.jButton1.setBorder(null);
        this.jButton1.setBorderPainted(false);
        this.jButton1.setContentAreaFilled(false);
        this.jButton1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.jButton1.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_home/aumentar2.png"))); // NOI18N
        this.jButton1.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_home/aumentar2.png"))); // NOI18N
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
        this.jLabel7.setBounds(-10, 40, 260, 300);

        this.jLabel8.setForeground(new Color(24, 24, 24));
        this.jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel8.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/OSCURIDAD2.png"))); // NOI18N
        this.jPanel1.add(this.jLabel8);
        this.jLabel8.setBounds(10, 68, 220, 220);

        this.jLabel6.setBackground(new Color(24, 24, 24));
        this.jLabel6.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.jLabel6.setForeground(new Color(117, 117, 117));
        this.jLabel6.setText("  Aumentar Valor a este artista");
        this.jLabel6.setVerticalAlignment(SwingConstants.TOP);
        this.jLabel6.setOpaque(true);
        this.jPanel1.add(this.jLabel6);
        // Opaque in the column's color (24, 24, 24), so when hover shows it, it hides what lies
        // beneath.
        this.jLabel6.setBounds(42, 320, 190, 14);
        this.jPanel1.add(this.jLabel3);
        this.jLabel3.setBounds(40, 240, 90, 80);

        this.jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel4.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/textoARTISTA.png"))); // NOI18N
        this.jPanel1.add(this.jLabel4);
        this.jLabel4.setBounds(10, 10, 220, 40);

        this.cLabel1.setBackground(new Color(24, 24, 24));
        this.cLabel1.setIcon(new ImageIcon(getClass().getResource("/pd_img_perfil/Usuario.jpg"))); // NOI18N
        this.cLabel1.setText("");
        this.cLabel1.setLineColor(new Color(24, 24, 24));
        this.cLabel1.setOpaque(false);
        this.jPanel1.add(this.cLabel1);
        this.cLabel1.setBounds(10, 70, 220, 220);

        this.jButton2.setBackground(new Color(38, 38, 38));
        this.jButton2.setFont(new Font("SansSerif", 0, 18));
        this.jButton2.setForeground(new Color(102, 102, 102));
        this.jButton2.setText("V E R    P E R F I L");
        this.jButton2.setActionCommand("A U M E N T A R  V A L O R");
        this.jButton2.setBorder(BorderFactory.createLineBorder(new Color(46, 46, 46), 2));
        this.jButton2.setBorderPainted(false);
        this.jButton2.setContentAreaFilled(false);
        this.jButton2.setOpaque(true);
        this.jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        this.jPanel1.add(this.jButton2);
        // Full column width at the bottom, from y = 337 to 407.
        this.jButton2.setBounds(0, 337, 240, 70);

        this.proyectonombretxt.setFont(new Font("Arial", 0, 18)); // NOI18N
        this.proyectonombretxt.setForeground(new Color(255, 255, 255));
        this.jPanel1.add(this.proyectonombretxt);
        this.proyectonombretxt.setBounds(10, 11, 249, 47);

        this.jLabel2.setBackground(new Color(24, 24, 24));
        this.jLabel2.setOpaque(true);
        this.jPanel1.add(this.jLabel2);
        this.jLabel2.setBounds(-6, -6, 250, 410);

        this.idGraphics.setForeground(new Color(51, 204, 255));
        this.idGraphics.setText("jLabel16");
        this.jPanel1.add(this.idGraphics);
        this.idGraphics.setBounds(0, 0, 48, 16);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Preferred width 3910 is jPanel2's x of 240 plus its width of 3670, so the whole strip
        // fits at preferred size. The height stays fixed at 399.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.jPanel1, GroupLayout.DEFAULT_SIZE, 3910, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(this.jPanel1, GroupLayout.PREFERRED_SIZE, 399, GroupLayout.PREFERRED_SIZE));
    }

    /**
     * Hover shows the hint label under the button, and mouseExited hides it again.
     */
    private void jButton1MouseEntered(MouseEvent evt) {
        this.jLabel6.setVisible(true);
    }

    private void jButton1MouseExited(MouseEvent evt) {
        this.jLabel6.setVisible(false);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // Prints the current idGraphics text four times. The text is "jLabel16" unless other code
        // has set the public static label.
        System.out.println("Valor de idGraphics antes de convertir: '" + this.idGraphics.getText() + "'");

        System.out.println("Valor de idGraphics antes de convertir: '" + this.idGraphics.getText() + "'");

        System.out.println("Valor de idGraphics antes de convertir: '" + this.idGraphics.getText() + "'");

        System.out.println("Valor de idGraphics antes de convertir: '" + this.idGraphics.getText() + "'");

        // Then prints the static VariableInsercion of ralveren.graphicsArt, read at click time.
        System.out.println("Valor de idGraphics antes de convertir: '" + graphicsArt.VariableInsercion + "'");

    }

    private void jButton2ActionPerformed(ActionEvent evt) {

    }
}
