/*
 * Shows one portfolio work as a fixed-size card, with a title area and cover images above a strip
 * holding a delete button, and deletes that work from the database when the button is clicked. A
 * click stores this card's id label text in the shared ConfiguracionCuenta.estaidTrabajo field.
 * EliminarTrabajo then uses that field and Sesion.NombreCuenta to delete the matching row from the
 * portafolios table. When a row is deleted, the card removes itself from
 * belririx.configPrincipal.jPanel3 and starts a hiloCargarTrabajosConfiguracion thread; when none
 * is deleted, the Login.WR warning is filled in and shown. The connection and statement live in
 * static fields of conexionpws.
 */
package welteVel;

import java.sql.Connection;

import ralveren.ConfiguracionCuenta;
import ralveren.Sesion;
import ralveren.conexionpws;
import ralveren.hiloCargarTrabajosConfiguracion;

import belririx.Login;

public class contentcfg14 extends javax.swing.JPanel {

    /**
     * Creates new form contentcfg14
     */
    public contentcfg14() {
      
        
        // Each new card rebinds the static label fields below, so they always refer to the latest
        // card's labels; id is the one label kept per card.
        initComponents();
 
    }
 /**
  * ConfiguracionCuenta.estaidTrabajo must already hold the work id, as jButton2ActionPerformed
  * ensures, because the delete reads that shared field rather than this card's label.
  */
 public void EliminarTrabajo(){
        //Eliminamos el trabajo del portafolio por su ID
    System.out.println("Valor de estaid: =>..... "+ConfiguracionCuenta.estaidTrabajo);
                                   System.out.println("Eliminamos el Trabajo por ID.....");
                                   // The shared static con is replaced by a new conexionpws, and
                                   // each later Desconectar call refers to this instance.
                                   ralveren.conexionpws.con = new conexionpws();
                                    try {
                                                Connection cc= ralveren.conexionpws.con.getConnection();
                                                // Matching on both author and id means an id owned
                                                // by another account removes no row; each value is
                                                // bound as text via String.valueOf.
                                                ralveren.conexionpws.ps=cc.prepareStatement("DELETE FROM portafolios WHERE identidad_autor= ? and id= ?");
                                                ralveren.conexionpws.ps.setString(1, String.valueOf(Sesion.NombreCuenta));
                                                ralveren.conexionpws.ps.setString(2, String.valueOf(ConfiguracionCuenta.estaidTrabajo));
                                                       // The result is the count of deleted rows; for
                                                       // example, no matching row gives 0 and the warning
                                                       // path, while one matching row gives 1 and the
                                                       // removal path.
                                                       int res= ralveren.conexionpws.ps.executeUpdate();
                                                       if(res>0){
                                                                  System.out.println("El Trabajo en el portafolio se eliminó con éxito");
                                                                  //Eliminar este debut
                                                                      belririx.configPrincipal.jPanel3.remove(this);
                                                                      // configPrincipal's jPanel3 lays out its remaining
                                                                      // cards again after this card is removed just above;
                                                                      // it is not this card's own action strip.
                                                                      belririx.configPrincipal.jPanel3.revalidate();
                                                                  //Refrescamos el panel.
                                                                   
                                                                 Thread h11=new hiloCargarTrabajosConfiguracion("Procesos de carga de configuración de los trabajos...");
                                                                 // The thread starts after the card is gone, and the
                                                                 // method carries on to disconnect without waiting
                                                                 // for it.
                                                                 h11.start();
                                                       }
                                                       else{
                                                          System.out.println("No se pudo eliminar el trabajo");
                                                          // Login.WR is hidden and then shown again before its
                                                          // title and description are written through
                                                          // belririx.Warning's static labels.
                                                          Login.WR.setVisible(false);
                                                          Login.WR.setVisible(true);
                                                          belririx.Warning.WRTITULO.setText("ERROR AL ELIMINAR TRABAJO");
                                                          belririx.Warning.WRDESCRIPCION.setText("No se pudo eliminar este Trabajo.");
                            
                                                       }
                           // Desconectar runs before cc is closed on this path, and it is called
                           // once more after the try block in every case.
                           ralveren.conexionpws.con.Desconectar();
                          cc.close();
                         } 
                         catch (Exception e){
                                  // Exceptions from the connection, the delete or the UI calls are
                                  // caught here silently; cc.close() is not reached and only
                                  // Desconectar runs.
                                  ralveren.conexionpws.con.Desconectar();
                              }                                               
                             ralveren.conexionpws.con.Desconectar();  
    }
     
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Overlapping components are stacked by add order: Swing paints the last added child
        // first, so earlier ones end up on top.
        proyectonombretxt = new javax.swing.JLabel();
        barraoscura2 = new javax.swing.JLabel();
        barraoscura3 = new javax.swing.JLabel();
        barraoscura1 = new javax.swing.JLabel();
        barraoscura = new javax.swing.JLabel();
        imagenPortada = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        likes = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        imagenPortada1 = new javax.swing.JLabel();
        id = new javax.swing.JLabel();

        setBackground(new java.awt.Color(44, 44, 44));
        setForeground(new java.awt.Color(73, 73, 73));
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        proyectonombretxt.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        proyectonombretxt.setForeground(new java.awt.Color(241, 241, 241));
        proyectonombretxt.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Added first, the title is drawn over the bars and covers in the top 30 pixels, with a
        // 10-pixel margin on both sides (10 + 190 + 10 = 210).
        add(proyectonombretxt, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 190, 30));

        barraoscura2.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura2.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        barraoscura2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        // All four bars share one icon and the bounds (0, 0, 210, 30); barraoscura2 was added
        // first and is drawn above the other three.
        add(barraoscura2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 30));

        barraoscura3.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura3.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        barraoscura3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        add(barraoscura3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 30));

        barraoscura1.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura1.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        barraoscura1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        add(barraoscura1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 30));

        barraoscura.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        barraoscura.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        add(barraoscura, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 30));

        imagenPortada.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        imagenPortada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_debutantes/fondomario.jpg"))); // NOI18N
        imagenPortada.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(28, 28, 28)));
        // The cover ends at y 162 and the strip begins at y 160, giving a 2-pixel overlap in which
        // the earlier-added cover is drawn on top.
        add(imagenPortada, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 162));

        jPanel3.setBackground(new java.awt.Color(56, 56, 56));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(44, 44, 44)));
        jPanel3.setForeground(new java.awt.Color(44, 44, 44));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        likes.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        likes.setForeground(new java.awt.Color(153, 153, 153));
        likes.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        likes.setText("Eliminar este proyecto");
        jPanel3.add(likes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 22, 150, 20));

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_Performance/elimina1.png"))); // NOI18N
        jButton2.setBorder(null);
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); // NOI18N
        jButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); // NOI18N
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(169, 10, 30, 40));

        add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 160, 210, 60));

        imagenPortada1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        imagenPortada1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/welteVel/planilla.jpg"))); // NOI18N
        imagenPortada1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(28, 28, 28)));
        // imagenPortada1 spans nearly the whole card but comes after the title, bars, cover and
        // strip, so it lies beneath all of them.
        add(imagenPortada1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 2, 206, 216));

        id.setForeground(new java.awt.Color(255, 255, 51));
        // As the last child, id is painted beneath every other component in the top-left corner;
        // nothing here sets its text, which the click handler reads.
        add(id, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 20, 20));
    }// </editor-fold>//GEN-END:initComponents

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
       //Alimentamos el ID
       ConfiguracionCuenta.estaidTrabajo=id.getText();
       // The shared field set on the line above is all EliminarTrabajo reads, so the assignment
       // has to happen before this call.
       EliminarTrabajo();
    }//GEN-LAST:event_jButton2ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JLabel barraoscura;
    public static javax.swing.JLabel barraoscura1;
    public static javax.swing.JLabel barraoscura2;
    public static javax.swing.JLabel barraoscura3;
    /**
     * Unlike the static labels, id belongs to each card, so every card keeps its own work id.
     */
    public javax.swing.JLabel id;
    public static javax.swing.JLabel imagenPortada;
    public static javax.swing.JLabel imagenPortada1;
    private javax.swing.JButton jButton2;
    /**
     * This strip belongs to the card itself and is separate from belririx.configPrincipal.jPanel3,
     * the container the card is removed from.
     */
    private javax.swing.JPanel jPanel3;
    public static javax.swing.JLabel likes;
    public static javax.swing.JLabel proyectonombretxt;
    // End of variables declaration//GEN-END:variables
}
