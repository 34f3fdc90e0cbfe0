/*
 * Notice shown when a Graphics Art publication was not made for lack of Lumes, listing what each
 * design costs. It stays above other windows, and both Aceptar and the close button only hide it,
 * so one instance can be shown again and again.
 */
package belririx;

import java.awt.Color;
import java.awt.Font;

/**
 * Aviso de saldo insuficiente: se muestra cuando no hay Lumes para publicar un Graphics Art
 * (TokenManager.lm).
 */
public class Lumes extends javax.swing.JFrame {

    public Lumes() {
        initComponents();
        // Centring works because pack() in initComponents has already sized the frame.
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        // Hiding instead of disposing keeps the frame ready to be shown again with no rebuild.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Lumes insuficientes");
        // Stays above other windows even after the user clicks elsewhere.
        setAlwaysOnTop(true);
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(30, 30, 30));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new Font("Segoe UI", Font.BOLD, 16));
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("No tienes suficientes Lumes");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 400, 30));

        jLabel2.setFont(new Font("Segoe UI", Font.PLAIN, 13));
        jLabel2.setForeground(new Color(204, 204, 204));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Tu publicaci\u00f3n no se realiz\u00f3.");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 55, 400, 20));

        jLabel3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
        jLabel3.setForeground(new Color(153, 153, 153));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // These prices are literal text, so they must be edited by hand whenever the amounts
        // charged change.
        jLabel3.setText("Horizonte 35 \u00b7 Tr\u00edptico 60 \u00b7 Vaiven 55 Lumes");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 400, 20));

        jButton1.setText("Aceptar");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 115, 100, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 420, 160));

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Only hides the frame; nothing here resets, since every text is fixed.
        setVisible(false);
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
}
