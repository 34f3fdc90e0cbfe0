package contenedoresGraphicsArtsConfiguracion;

/**
 * Aviso que ocupa el lugar de las tarjetas cuando el usuario no tiene Graphics Arts del modo
 * elegido. El texto lo pone ConfiguracionCuenta en informartxt.
 */
public class informar extends javax.swing.JPanel {

    public informar() {
        initComponents();
        setMaximumSize(getPreferredSize());
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        informartxt = new javax.swing.JLabel();

        setBackground(new java.awt.Color(44, 44, 44));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        informartxt.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        informartxt.setForeground(new java.awt.Color(102, 102, 102));
        informartxt.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        add(informartxt, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 20, 430, 60));
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JLabel informartxt;
    // End of variables declaration//GEN-END:variables
}
