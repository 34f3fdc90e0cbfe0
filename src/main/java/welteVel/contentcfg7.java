/*
 * Shows one portfolio work as a fixed card with a cover, a name strip and a delete button, and
 * removes that work from the database on request. A click stores the card's id label text in
 * ConfiguracionCuenta.estaidTrabajo. EliminarTrabajo then deletes the row matching that id and
 * Sesion.NombreCuenta, using the static connection fields of conexionpws. A deleted row removes
 * the card from configPrincipal.jPanel3 and starts a reload thread. If no row was deleted, the
 * shared warning window opens with an error title and text.
 */
package welteVel;

import java.awt.Color;
import java.sql.Connection;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import ralveren.ConfiguracionCuenta;
import ralveren.Sesion;
import ralveren.conexionpws;
import ralveren.hiloCargarTrabajosConfiguracion;

import belririx.Login;
import belririx.Warning;
import belririx.configPrincipal;

/**
 * Card for one portfolio work with a delete button. All labels but id are static, so building
 * another card rebinds them and only the newest card stays reachable through these fields.
 */
public class contentcfg7 extends javax.swing.JPanel {

   
    /**
     * Builds the card's components; the id text and images are left as initComponents sets them.
     */
    public contentcfg7() {
        initComponents();
      
    }
    
    /**
     * Reads the id from ConfiguracionCuenta.estaidTrabajo, so whichever value was stored last is
     * the one deleted. The result branch depends only on how many rows executeUpdate reports.
     */
    public void EliminarTrabajo(){
        //EliminarProyecto
        System.out.println("Valor de estaid: =>..... "+ConfiguracionCuenta.estaidTrabajo);
        System.out.println("Eliminamos el Trabajo por ID.....");
        
        // Stores a new connection holder in the static conexionpws.con; the later Desconectar
        // calls close through this same field.
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            // The delete requires both columns to match. An id that exists under another account
            // deletes nothing and leads to the warning branch.
            conexionpws.ps = cc.prepareStatement("DELETE FROM portafolios WHERE identidad_autor= ? and id= ?");
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            conexionpws.ps.setString(2, ConfiguracionCuenta.estaidTrabajo);
            // res counts deleted rows, so any positive value, not just 1, counts as success.
            int res = conexionpws.ps.executeUpdate();   
            if(res > 0){
                System.out.println("El Trabajo en el portafolio se eliminó con éxito");
                
                // The card removes itself from the shared list panel in configPrincipal;
                // revalidate then relays the remaining cards.
                configPrincipal.jPanel3.remove(this);
                configPrincipal.jPanel3.revalidate();

                //RECARGAMOS LA CONFIGURACIÓN DEL PERFIL
                Thread h11 = new hiloCargarTrabajosConfiguracion("Procesos de carga de configuración de los trabajos...");
                // hiloCargarTrabajosConfiguracion is started as a separate thread, so its work
                // does not run inside this method.
                h11.start();
            }else{
                //no se borro
                System.out.println("No se pudo eliminar el trabajo");
                // Toggling visibility off and on brings the warning window up again even if it was
                // left open before.
                Login.WR.setVisible(false);
                Login.WR.setVisible(true);
                Warning.WRTITULO.setText("ERROR AL ELIMINAR TRABAJO");
                Warning.WRDESCRIPCION.setText("No se pudo eliminar este Trabajo.");   
            } 
            //cerramos conexión o controles
            conexionpws.con.Desconectar();    
            // Closes the local connection after conexionpws.con has been disconnected on the
            // normal path.
            cc.close();
        } 
        catch(Exception e){ conexionpws.con.Desconectar(); } 
        // Runs after the try in every case, so disconnecting happens even when the catch has
        // already run.
        conexionpws.con.Desconectar();  
    }

    
    
    /**
     * Lays out the card with AbsoluteLayout at fixed coordinates. Since earlier-added children
     * paint on top, the name text overlays the shadow strips, which overlay the cover image.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Each construction assigns new labels to the static fields; only id, jButton2 and jPanel3
        // are kept per card.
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
        proyectonombretxt.setHorizontalAlignment(proyectonombretxt.CENTER);
        add(proyectonombretxt, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 190, 30));

        barraoscura2.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura2.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura2.setHorizontalAlignment(SwingConstants.CENTER);
        // If this resource or any other in this method is missing, getResource yields null and the
        // ImageIcon constructor throws, so the card is not created.
        barraoscura2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        // All four strips use the same bounds (0, 0, 210, 30) and image, so they stack exactly in
        // the same place.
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
        // The cover ends at y 162, two pixels below the top of the bottom bar at y 160.
        add(imagenPortada, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 162));
       
        jPanel3.setBackground(new java.awt.Color(56,56,56));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(44, 44, 44)));
        jPanel3.setForeground(new java.awt.Color(44, 44, 44));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        likes.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        likes.setForeground(new java.awt.Color(153, 153, 153));
        likes.setHorizontalAlignment(SwingConstants.CENTER);
        likes.setText("Eliminar este proyecto");
        // The caption and the button use coordinates inside the 210 by 60 bar, not the card.
        jPanel3.add(likes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 22, 150, 20));

        jButton2.setIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina1.png"))); 
        
        jButton2.setBorder(null);
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); 
        // elimina2.png appears while pressed or selected; elimina1.png is the resting icon.
        jButton2.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png")));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Fired on the event dispatch thread, so the delete and its database call block
                // that thread until they finish.
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(169, 10, 30, 40));

        // The bar spans y 160 to 220, which sets the card's visible height.
        add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 160, 210, 60));

        imagenPortada1.setHorizontalAlignment(SwingConstants.CENTER);
        imagenPortada1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/welteVel/planilla.jpg"))); // NOI18N
        imagenPortada1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(28, 28, 28)));
        add(imagenPortada1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 2, 206, 216));
        id.setForeground(new Color(255,255,51));    
        // This method sets no text on id; the button handler reads whatever text it holds when
        // clicked.
        add(id, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 20, 20));
    }

    /**
     * Copies this card's id into the shared field right before EliminarTrabajo, because another
     * card's click would overwrite that field.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Reads this card's own id label. It must be stored first because EliminarTrabajo takes
        // the id from ConfiguracionCuenta.
        ConfiguracionCuenta.estaidTrabajo = id.getText();
        EliminarTrabajo();
    }

    //PORTADA DEL PROYECTO
    public static javax.swing.JLabel imagenPortada;
    public static javax.swing.JLabel imagenPortada1;
    //NOMBRE DEL PROYECTO
    public static javax.swing.JLabel proyectonombretxt;
    /**
     * Instance field, so each card's delete button reads its own id even after later cards rebind
     * the static labels.
     */
    public javax.swing.JLabel id;
    //BARRA SOMBRA NOMBRE PROYECTO
    public static javax.swing.JLabel barraoscura;
    public static javax.swing.JLabel barraoscura1;
    public static javax.swing.JLabel barraoscura2;
    public static javax.swing.JLabel barraoscura3;
    
    private javax.swing.JButton jButton2;
    private javax.swing.JPanel jPanel3;
    /**
     * Holds the delete caption; being static, it refers to the caption of the most recently built
     * card.
     */
    public static javax.swing.JLabel likes;

}
