/*
 * Produces a fixed-size dark card for one Graphics Art entry: a bordered picture area on top, then
 * a type title, a rating count, a small id line and a delete button. Entry data goes into public
 * static labels that other code sets after construction, and each new instance swaps those fields
 * over to its own labels. On a button press the id label's text is copied to
 * ConfiguracionCuenta.estaid, and ConfiguracionCuenta is then asked to delete that id.
 */
package contenedoresGraphicsArtsConfiguracion;

import ralveren.ConfiguracionCuenta;

/**
 * Tarjeta de un Graphics Art propio (Horizonte en Movimiento o Vaiven Inspirador) en la
 * configuracion: imagen, tipo, valoraciones, id y boton para eliminarlo.
 */
public class contenedor5 extends javax.swing.JPanel {

    public contenedor5() {
        initComponents();
        // AbsoluteLayout supplies the preferred size from the children's placement. Using it as
        // the maximum means a parent layout that respects maximum sizes cannot enlarge the card.
        setMaximumSize(getPreferredSize());
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        setBackground(new java.awt.Color(44, 44, 44));
        // All children get fixed x, y, width and height. Nothing is recomputed, so any layout
        // change is made by editing constraints.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(28, 28, 28)));
        // The picture slot is created showing only a border. It displays an image only after an
        // icon is set through the static field.
        add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, 420, 170));

        jLabel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(102, 102, 102));
        jLabel2.setText("Valoraciones:");
        add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 182, 90, 20));

        jLabel3.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(204, 204, 204));
        jLabel3.setText("Graphics Art");
        add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 182, 200, 20));

        jLabel4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(153, 153, 153));
        jLabel4.setText("0");
        // The rating count defaults to 0. It starts at x 300, exactly where the caption that
        // begins at 210 and is 90 wide ends.
        add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 182, 30, 20));

        jLabel5.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(82, 82, 82));
        // The id label has no initial text. Its text when the button is pressed is sent as the id
        // to delete.
        add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 202, 60, 15));

        jLabel6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(153, 153, 153));
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel6.setText("Eliminar");
        add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 188, 55, 20));

        // When the image is not on the classpath, getResource returns null and ImageIcon throws,
        // so the constructor fails.
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_Performance/elimina1.png"))); // NOI18N
        jButton1.setToolTipText("Eliminar este Graphics Art");
        jButton1.setBorder(null);
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButton1.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 178, 30, 40));
    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // EliminarGraphicsArtID2 borra el archivo en el VPS y la fila del id guardado en estaid.
        ConfiguracionCuenta.estaid = jLabel5.getText();
        // This call has no parameter and uses estaid, so the assignment above must run first. The
        // id comes from the static jLabel5, which is the label of the latest contenedor5
        // constructed.
        ConfiguracionCuenta.EliminarGraphicsArtID2();
    }//GEN-LAST:event_jButton1ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * The image label is public static so outside code can assign the picture directly. Each new
     * instance overwrites it.
     */
    public static javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    public static javax.swing.JLabel jLabel3;
    public static javax.swing.JLabel jLabel4;
    /**
     * This label supplies the id for deletion. Being static, it refers to the newest contenedor5's
     * label, not necessarily the card whose button was pressed.
     */
    public static javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    // End of variables declaration//GEN-END:variables
}
