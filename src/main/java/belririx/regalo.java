/*
 * Builds a fixed, non-resizable notice window with a logo, a heading about 300 Lumes, a subtitle
 * and an Aceptar button that hides it. The constructor lays out every component at absolute
 * coordinates, packs the frame and then centers it. Closing the window and pressing Aceptar both
 * only hide it, so the one static instance can be shown again.
 */
package belririx;

import java.awt.Color;
import java.awt.Font;
import java.net.URL;

/**
 * Aviso de regalo: se muestra tras el registro cuando se entregaron 300 Lumes a una IP nueva.
 */
public class regalo extends javax.swing.JFrame {

    /**
     * Created when the class is first loaded, so the whole window is built at that point, and
     * callers reuse this instance.
     */
    public static regalo RGA = new regalo();

    public regalo() {
        initComponents();
        // Centering comes after the pack call in initComponents has set the size; done before it,
        // the frame would be placed as an unsized box.
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("PixelDesign - Regalo");
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(20, 20, 20));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // A missing logo makes getResource return null; the check leaves the label without an icon
        // instead of failing.
        URL url = getClass().getResource("/iconos/logoPX.png");
        if (url != null) {
            jLabel3.setIcon(new javax.swing.ImageIcon(url));
        }
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 15, 380, 60));

        jLabel1.setFont(new Font("Segoe UI", Font.BOLD, 22));
        jLabel1.setForeground(new Color(0, 174, 239));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("¡HAS RECIBIDO 300 LUMES!");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 85, 380, 35));

        jLabel2.setForeground(new Color(204, 204, 204));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Un regalo de bienvenida para empezar a publicar.");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 125, 380, 20));

        jButton1.setText("Aceptar");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // The left edge of 160 plus half the 100-pixel width gives 210, the middle of the
        // 420-pixel panel.
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 165, 100, 32));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 420, 220));

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
}
