/*
 * Renders a portfolio card with a delete strip, and deletes the matching row of the signed-in
 * account when the strip's button is clicked. The click stores this card's id label text in
 * ConfiguracionCuenta.estaidTrabajo, and EliminarTrabajo reads that shared field for its query.
 * When a row goes away, the card detaches from configPrincipal.jPanel3 and a reload thread begins.
 * When none does, Login.WR shows an error. The static conexionpws fields hold the connection and
 * statement for the current delete.
 */
package welteVel;

import java.sql.Connection;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ralveren.ConfiguracionCuenta;
import ralveren.Sesion;
import ralveren.conexionpws;
import ralveren.hiloCargarTrabajosConfiguracion;

import belririx.Login;
import belririx.configPrincipal;

public class contentcfg12 extends javax.swing.JPanel {

    /**
     * The id label begins empty, so the delete needs its text set first to target a row.
     */
    public contentcfg12() {
        initComponents();
    }
    
    /**
     * Issues a DELETE that matches both the account in Sesion.NombreCuenta and the id in
     * ConfiguracionCuenta.estaidTrabajo, so an id under another account removes nothing. The id
     * comes only from that shared field, so a call uses the last id written there.
     */
    public void EliminarTrabajo(){
  System.out.println("Valor de estaid: =>..... "+ConfiguracionCuenta.estaidTrabajo);
  System.out.println("Eliminamos el Trabajo por ID.....");
  String sql="DELETE FROM portafolios WHERE identidad_autor= ? and id= ?";
     // Placing the new wrapper in the static field before the try lets every disconnect below
     // reach it.
     conexionpws.con  = new conexionpws();
	     try {
           Connection cc = conexionpws.con.getConnection();
		    conexionpws.ps=cc.prepareStatement(sql);
		    // The account and id are bound as string parameters of the prepared statement.
		    conexionpws.ps.setString(1, String.valueOf(Sesion.NombreCuenta));
		    conexionpws.ps.setString(2, String.valueOf(ConfiguracionCuenta.estaidTrabajo));
		    // executeUpdate gives the deleted-row count; 0 means no row matched, and any positive
		    // value means success.
		    int res = conexionpws.ps.executeUpdate();
		        if(res > 0){
			System.out.println("El Trabajo en el portafolio se eliminó con éxito");
                          // The card is taken out of the shared container, and revalidate asks
                          // that container to lay out the remaining children again.
                          configPrincipal.jPanel3.remove(this);
                          configPrincipal.jPanel3.revalidate();
        
	 // The reload runs on its own thread; this method returns right after starting it.
	 Thread h11=new hiloCargarTrabajosConfiguracion("Procesos de carga de configuración de los trabajos...");
		     h11.start();
                }else{
	    System.out.println("No se pudo eliminar el trabajo");
            // Toggling Login.WR off and on makes the window appear again even if it was open, then
            // its labels are filled.
            Login.WR.setVisible(false);
	          Login.WR.setVisible(true);
	         Login.WR.WRTITULO.setText("ERROR AL ELIMINAR TRABAJO");
	         Login.WR.WRDESCRIPCION.setText("No se pudo eliminar este Trabajo.");
                }
		     // After either branch, the wrapper is disconnected and the JDBC connection closed.
		     conexionpws.con.Desconectar();
		      cc.close();
		 
	     } catch (Exception e){
		  // Every exception from the database steps ends here with only a disconnect, so no
		  // message is shown and the card stays.
		  conexionpws.con.Desconectar();
	    }
	     // This line runs after the try on every path, including after an exception.
	     conexionpws.con.Desconectar();
    }
    
   
    /**
     * initComponents places children with AbsoluteLayout at fixed boxes on a 210-wide card. The
     * strip begins at y 160 and is 60 high, giving a bottom edge of 220 and a 2-pixel overlap with
     * the 162-high cover. Earlier-added components are painted above later ones.
     */
    private void initComponents() {

        // All labels here except id are static fields, so each new card rebinds them to its own
        // labels.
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
        proyectonombretxt.setHorizontalAlignment(SwingConstants.CENTER);
        // At x 10 with width 190, the name label keeps a 10-pixel margin on each side of the card.
        add(proyectonombretxt, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 190, 30));

        barraoscura2.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura2.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura2.setHorizontalAlignment(SwingConstants.CENTER);
        barraoscura2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        // The four bars are placed in the same 210 by 30 top box.
        add(barraoscura2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 30));

        barraoscura3.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura3.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura3.setHorizontalAlignment(SwingConstants.CENTER);
        barraoscura3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        add(barraoscura3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 30));

        barraoscura1.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura1.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura1.setHorizontalAlignment(SwingConstants.CENTER);
        barraoscura1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        add(barraoscura1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 30));

        barraoscura.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura.setHorizontalAlignment(SwingConstants.CENTER);
        barraoscura.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        add(barraoscura, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 30));

        imagenPortada.setHorizontalAlignment(SwingConstants.CENTER);
        imagenPortada.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_debutantes/fondomario.jpg"))); // NOI18N
        imagenPortada.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(28, 28, 28)));
        add(imagenPortada, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 162));

        jPanel3.setBackground(new java.awt.Color(56, 56, 56));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(44, 44, 44)));
        jPanel3.setForeground(new java.awt.Color(44, 44, 44));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        likes.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        likes.setForeground(new java.awt.Color(153, 153, 153));
        likes.setHorizontalAlignment(SwingConstants.CENTER);
        likes.setText("Eliminar este proyecto");
        // The label text is fixed at creation and sits at x 10, 150 wide.
        jPanel3.add(likes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 22, 150, 20));

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_Performance/elimina1.png"))); // NOI18N
        jButton2.setBorder(null);
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        // Pressed and selected states share one icon.
        jButton2.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); // NOI18N
        jButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); // NOI18N
        // The listener forwards the click to jButton2ActionPerformed.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // The button starts at x 169 and is 30 wide, so it ends at 199, inside the 210-wide strip.
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(169, 10, 30, 40));

        add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 160, 210, 60));

        imagenPortada1.setHorizontalAlignment(SwingConstants.CENTER);
        imagenPortada1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/welteVel/planilla.jpg"))); // NOI18N
        imagenPortada1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(28, 28, 28)));
        // The framed picture covers 206 by 216 from x 1, y 2, and paints beneath the components
        // added before it.
        add(imagenPortada1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 2, 206, 216));

        id.setForeground(new java.awt.Color(255, 255, 51));
        // Being added last, id lies under every other component in its 20 by 20 corner.
        add(id, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 20, 20));
    }                 

    /**
     * The id must reach ConfiguracionCuenta.estaidTrabajo before EliminarTrabajo runs, because the
     * query reads only that field. That is how a click deletes the row of the card that owns the
     * button.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        ConfiguracionCuenta.estaidTrabajo=id.getText();
        EliminarTrabajo();
    }                                        

    
    /**
     * Static fields like this hold the labels of the card built last.
     */
    public static JLabel barraoscura;
    public static JLabel barraoscura1;
    public static JLabel barraoscura2;
    public static JLabel barraoscura3;
    /**
     * Not static, so each card keeps its own id label and its button reads that one.
     */
    public JLabel id;
    public static JLabel imagenPortada;
    public static JLabel imagenPortada1;
    private javax.swing.JButton jButton2;
    /**
     * Each card owns its strip panel; the container the card is removed from is
     * configPrincipal.jPanel3.
     */
    private javax.swing.JPanel jPanel3;
    public static JLabel likes;
    public static JLabel proyectonombretxt;
    
}
