/*
 * Renders a single work as a card and deletes that work when its button is pressed. The click
 * stores the card's id label text in the static ConfiguracionCuenta.estaidTrabajo before
 * EliminarTrabajo runs a DELETE on portafolios, limited to rows whose author is
 * Sesion.NombreCuenta. The connection and prepared statement live in static conexionpws fields. A
 * deleted row makes the card remove itself from configPrincipal.jPanel3 and starts a
 * hiloCargarTrabajosConfiguracion thread; no deleted row brings up the shared warning window.
 */
package welteVel;

import java.sql.Connection;

import ralveren.ConfiguracionCuenta;
import ralveren.Sesion;
import ralveren.conexionpws;
import ralveren.hiloCargarTrabajosConfiguracion;

import belririx.Login;
import belririx.Warning;
import belririx.configPrincipal;

public class contentcfg17 extends javax.swing.JPanel {

  public contentcfg17(){
    initComponents();
  }
  
  
     /**
      * The id to delete is not passed in but read from the shared
      * ConfiguracionCuenta.estaidTrabajo, so whatever value sits there when this runs is the one
      * used.
      */
     public void EliminarTrabajo(){
        System.out.println("Valor de estaid: =>..... "+ConfiguracionCuenta.estaidTrabajo);
        System.out.println("Eliminamos el Trabajo por ID.....");
        // A fresh conexionpws object goes into the static con field; the statement also lives in a
        // static field, shared with any concurrent user of them.
        conexionpws.con = new conexionpws();
        try {
            Connection cc= conexionpws.con.getConnection();
            // Both values are bound as strings; the delete matches only a row with that id that
            // belongs to the logged-in account.
            conexionpws.ps=cc.prepareStatement("DELETE FROM portafolios WHERE identidad_autor= ? and id= ?");
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            conexionpws.ps.setString(2, ConfiguracionCuenta.estaidTrabajo);
            // res holds the number of deleted rows, so a second press on an id already deleted
            // gives 0 and the warning.
            int res = conexionpws.ps.executeUpdate ();
            if(res > 0){
               System.out.println("El Trabajo en el portafolio se eliminó con éxito");
               // this is the card whose button was pressed; revalidate reflows
               // configPrincipal.jPanel3 once the card is gone.
               configPrincipal.jPanel3.remove(this);
               configPrincipal.jPanel3.revalidate();
               //vuelve a cargar info
               Thread h11 = new hiloCargarTrabajosConfiguracion("Procesos de carga de configuración de los trabajos...");
               h11.start();
            }else{
               System.out.println("No se pudo eliminar el trabajo");
               // Toggling visibility makes the warning window show again before its title and
               // description are filled in.
               Login.WR.setVisible(false);
               Login.WR.setVisible(true);
               Warning.WRTITULO.setText("ERROR AL ELIMINAR TRABAJO");
               Warning.WRDESCRIPCION.setText("No se pudo eliminar este Trabajo.");
            }
            conexionpws.con.Desconectar();
            cc.close();
        } catch (Exception e) {
            conexionpws.con.Desconectar();
        }
            // Executed after both the normal path and the catch, so Desconectar runs twice when no
            // exception occurs.
            conexionpws.con.Desconectar();
    }  
   
    /**
     * Each call builds one 210 by 220 card and reassigns every static label, leaving those fields
     * tied to the newest card.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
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
        // In Swing the first-added component is drawn on top, which keeps this name text visible
        // above the bars added next.
        add(proyectonombretxt, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 190, 30));

        barraoscura2.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura2.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        barraoscura2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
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

        // The button shows only its icons: borders and content fill are off, and pressing swaps
        // elimina1 for elimina2.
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
        // Because it is added late, this picture sits under the cover image and the action bar it
        // overlaps.
        add(imagenPortada1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 2, 206, 216));

        id.setForeground(new java.awt.Color(255, 255, 51));
        // Last in the z-order, the id label sits under the other components at the card's
        // top-left; the delete uses its text.
        add(id, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 20, 20));
    }


    /**
     * The static id must be written before EliminarTrabajo is called; reversing these lines would
     * delete the id from the previous press instead. The database work happens on the event thread
     * inside this handler.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
          ConfiguracionCuenta.estaidTrabajo = id.getText(); 
          EliminarTrabajo();
    }



    /**
     * Shared by all cards, these static references end up pointing at the last card constructed.
     */
    public static javax.swing.JLabel barraoscura;
    public static javax.swing.JLabel barraoscura1;
    public static javax.swing.JLabel barraoscura2;
    public static javax.swing.JLabel barraoscura3;
    /**
     * Not static, unlike the other public labels: each card keeps its own id label and its button
     * reads that one.
     */
    public javax.swing.JLabel id;
    public static javax.swing.JLabel imagenPortada;
    public static javax.swing.JLabel imagenPortada1;
    /**
     * Private instance fields; this jPanel3 is the card's bottom bar, not configPrincipal.jPanel3.
     */
    private javax.swing.JButton jButton2;
    private javax.swing.JPanel jPanel3;
    public static javax.swing.JLabel likes;
    public static javax.swing.JLabel proyectonombretxt;

}
