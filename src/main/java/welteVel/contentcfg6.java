/*
 * Builds a 210 by 220 pixel card for one portfolio work and deletes that work from the database
 * when its button is pressed. The button handler copies the card's id label text into the shared
 * ConfiguracionCuenta.estaidTrabajo. EliminarTrabajo then reads that value, together with
 * Sesion.NombreCuenta, to delete the matching row through the static conexionpws.con and
 * conexionpws.ps. When a row is deleted, the card removes itself from configPrincipal.jPanel3 and
 * starts a reload thread. Otherwise it fills in and shows the shared warning window through
 * Login.WR. Because the id passes through a static field, the store must happen right before the
 * delete call.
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
 * One card in the works list: cover, name strip and a delete button for the portfolio row whose id
 * sits in the id label. The labels but id are static, so each new card rebinds them and these
 * fields reach only the newest card's labels; each card keeps its own id label.
 */
public class contentcfg6 extends javax.swing.JPanel {

   
    /**
     * Only builds the child components, so labels and images keep what initComponents gives them
     * until other code changes them.
     */
    public contentcfg6() {
        initComponents();
      
    }
    
    /**
     * Deletes the rows that match both the session account and the stored id, then updates the
     * screen based on the row count. It takes the id from ConfiguracionCuenta.estaidTrabajo, not
     * from this card, so a caller must set that field first, as jButton2ActionPerformed does.
     */
    public void EliminarTrabajo(){
        //EliminarProyecto
        System.out.println("Valor de estaid: =>..... "+ConfiguracionCuenta.estaidTrabajo);
        System.out.println("Eliminamos el Trabajo por ID.....");
        
        // The new conexionpws replaces whatever the static conexionpws.con held, and every
        // Desconectar below acts on that field.
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            // Both values are bound as parameters, so the account name and id text reach the
            // database as data. With id text "15", only the row with id 15 whose identidad_autor
            // equals the session account is removed. A row 15 owned by another account stays, and
            // res is 0.
            conexionpws.ps = cc.prepareStatement("DELETE FROM portafolios WHERE identidad_autor= ? and id= ?");
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            conexionpws.ps.setString(2, ConfiguracionCuenta.estaidTrabajo);
            // executeUpdate returns the count of deleted rows; zero means no row matched the
            // account and id pair.
            int res = conexionpws.ps.executeUpdate();   
            if(res > 0){
                System.out.println("El Trabajo en el portafolio se eliminó con éxito");
                
                // This is the outer list panel held by configPrincipal, not this card's own bottom
                // bar of the same name. revalidate lays the list out again without the card.
                configPrincipal.jPanel3.remove(this);
                configPrincipal.jPanel3.revalidate();

                //RECARGAMOS LA CONFIGURACIÓN DEL PERFIL
                Thread h11 = new hiloCargarTrabajosConfiguracion("Procesos de carga de configuración de los trabajos...");
                // The reload runs on its own thread and starts only after a row was actually
                // deleted.
                h11.start();
            }else{
                //no se borro
                System.out.println("No se pudo eliminar el trabajo");
                // Hiding and then showing the shared warning window makes it appear again even
                // when it is already open; its title and text are set right after.
                Login.WR.setVisible(false);
                Login.WR.setVisible(true);
                Warning.WRTITULO.setText("ERROR AL ELIMINAR TRABAJO");
                Warning.WRDESCRIPCION.setText("No se pudo eliminar este Trabajo.");   
            } 
            //cerramos conexión o controles
            conexionpws.con.Desconectar();    
            cc.close();
        } 
        catch(Exception e){ conexionpws.con.Desconectar(); } 
        // Reached after both the normal path and the catch, so conexionpws.con is disconnected
        // whatever happened above.
        conexionpws.con.Desconectar();  
    }

    
    
    /**
     * Places every child at fixed pixel bounds with AbsoluteLayout. In a Swing container, children
     * added earlier paint over later ones, so the name text sits above the shadow strips, and the
     * strips sit above the cover.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // The static labels get fresh objects on each construction, while id, jButton2 and jPanel3
        // belong to this instance alone.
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
        // proyectonombretxt.CENTER is SwingConstants.CENTER reached through JLabel, the same value
        // the other labels use.
        proyectonombretxt.setHorizontalAlignment(proyectonombretxt.CENTER);
        add(proyectonombretxt, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 190, 30));

        barraoscura2.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        barraoscura2.setForeground(new java.awt.Color(204, 204, 204));
        barraoscura2.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null when an image is not on the classpath, and ImageIcon then
        // throws, so every resource path here must exist for the card to be built.
        barraoscura2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        // The four strips share one image, font and bounds (0, 0, 210, 30), so they stack exactly
        // over one another along the top edge.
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
        // The cover is 162 pixels high and the bottom bar starts at y 160, so the two overlap by 2
        // pixels.
        add(imagenPortada, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 162));
       
        jPanel3.setBackground(new java.awt.Color(56,56,56));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(44, 44, 44)));
        jPanel3.setForeground(new java.awt.Color(44, 44, 44));
        // The bar has its own AbsoluteLayout, so the caption and button coordinates are measured
        // from the bar, not from the card.
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        likes.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        likes.setForeground(new java.awt.Color(153, 153, 153));
        likes.setHorizontalAlignment(SwingConstants.CENTER);
        likes.setText("Eliminar este proyecto");
        jPanel3.add(likes, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 22, 150, 20));

        jButton2.setIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina1.png"))); 
        
        jButton2.setBorder(null);
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        // Pressed and selected states both show elimina2.png, while the normal state shows
        // elimina1.png. With no border and no filled area, only the icon is drawn.
        jButton2.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); 
        jButton2.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png")));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Swing delivers this action on the event dispatch thread, so the database delete
                // in EliminarTrabajo runs on that thread as well.
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(169, 10, 30, 40));

        // y 160 plus height 60 puts the card's lower edge at 220 pixels.
        add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 160, 210, 60));

        imagenPortada1.setHorizontalAlignment(SwingConstants.CENTER);
        imagenPortada1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/welteVel/planilla.jpg"))); // NOI18N
        imagenPortada1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(28, 28, 28)));
        add(imagenPortada1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 2, 206, 216));

        id.setForeground(new Color(255,255,51));    
        // No text is set on id here; the delete button reads whatever text it holds at the moment
        // of the click.
        add(id, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 20, 20));
    }// </editor-fold>                        

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Reads this card's own id label. The value must be stored before the call, because
        // EliminarTrabajo reads it back from ConfiguracionCuenta.
        ConfiguracionCuenta.estaidTrabajo = id.getText();
        EliminarTrabajo();
    }                                        

    //PORTADA DEL PROYECTO
    public static javax.swing.JLabel imagenPortada;
    public static javax.swing.JLabel imagenPortada1;
    //NOMBRE DEL PROYECTO
    public static javax.swing.JLabel proyectonombretxt;
    public javax.swing.JLabel id;
    //BARRA SOMBRA NOMBRE PROYECTO
    public static javax.swing.JLabel barraoscura;
    public static javax.swing.JLabel barraoscura1;
    public static javax.swing.JLabel barraoscura2;
    public static javax.swing.JLabel barraoscura3;
    
    private javax.swing.JButton jButton2;
    private javax.swing.JPanel jPanel3;
    /**
     * Holds the delete caption; as a static field it points at the newest card's caption.
     */
    public static javax.swing.JLabel likes;
    // End of variables declaration                   
}
