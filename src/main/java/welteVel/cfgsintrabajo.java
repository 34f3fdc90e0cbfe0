package welteVel;

/**
 * Aviso de la pestaña de proyectos de la configuracion cuando el usuario no tiene trabajos.
 * ConfiguracionCuenta.ContarTrabajos lo agrega a configPrincipal.jPanel3 o lo quita.
 */
public class cfgsintrabajo extends javax.swing.JPanel {

    public cfgsintrabajo() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(44, 44, 44));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(153, 153, 153));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Aun no tienes trabajos");
        add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 210, 30));

        jLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(102, 102, 102));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Crea uno en tu portafolio");
        add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 110, 210, 20));
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    // End of variables declaration//GEN-END:variables
}
