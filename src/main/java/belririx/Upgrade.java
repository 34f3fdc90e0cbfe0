/*
 * Shows a fixed, non-resizable window telling the user that the premium profile upgrade is
 * enabled. The constructor builds the components and centers the window, and the Aceptar button
 * only hides it, so the same instance can be shown again.
 */
package belririx;

/**
 * Ventana del perfil premium (Upgrade). configPrincipal la abre desde btnoc1, que
 * Sesion.UpgradeEstado habilita solo cuando registros.upgrade esta activo.
 */
public class Upgrade extends javax.swing.JFrame {

    public Upgrade() {
        initComponents();
        // Centering comes after initComponents because pack() has to set the frame size before it
        // can be centered on the screen.
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        // Closing the window only hides it, the same as the Aceptar button, so the frame and its
        // components stay alive for the next setVisible(true).
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Upgrade");
        setResizable(false);

        jPanel1.setBackground(new java.awt.Color(44, 44, 44));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Arial", 0, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Perfil Premium");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 380, 30));

        jLabel2.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(153, 153, 153));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The HTML wrapper lets the sentence wrap to several centered lines inside the 360 px wide
        // label instead of being cut off on one line.
        jLabel2.setText("<html><center>Tu cuenta tiene el Upgrade habilitado: los baners animados y de artwork de tu perfil estan disponibles.</center></html>");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 360, 60));

        jButton1.setText("Aceptar");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 135, 100, 30));

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);
        // pack() takes the frame size from this 400x185 preferred size, which leaves room below
        // the button (135 + 30 = 165 px).
        jPanel1.setPreferredSize(new java.awt.Dimension(400, 185));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Hides rather than disposes, so whoever holds this frame can show it again without
        // rebuilding it.
        setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
}
