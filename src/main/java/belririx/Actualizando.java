/*
 * Shows a borderless, fixed-size dark window, 400 by 140, centred on screen, with a heading, a
 * status line and a progress bar that moves without a known percentage. The window does no
 * download work itself. The user has no way to close it, so the code that shows it must also hide
 * or dispose it.
 */
package belririx;

import java.awt.Color;
import java.awt.Font;

/**
 * Ventana que se ve mientras Actualizador descarga una version nueva.
 */
public class Actualizando extends javax.swing.JFrame {

    public Actualizando() {
        initComponents();
        // Centring against null only works here because pack() inside initComponents has already
        // given the frame its final size.
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jProgressBar1 = new javax.swing.JProgressBar();

        // With no title bar and close requests ignored, the window can only be removed by code,
        // never by the user.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("PixelDesign - Actualizando");
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(20, 20, 20));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new Font("Segoe UI", Font.BOLD, 20));
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("ACTUALIZANDO PIXELDESIGN");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 25, 360, 30));

        jLabel2.setForeground(new Color(204, 204, 204));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Descargando la nueva versión...");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 65, 360, 20));

        // In indeterminate mode the bar animates on its own, so no caller needs to push progress
        // values during the download.
        jProgressBar1.setIndeterminate(true);
        jPanel1.add(jProgressBar1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 100, 320, 14));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 140));

        pack();
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JProgressBar jProgressBar1;
}
