/*
 * Renders a portfolio work card with a fixed layout and deletes the work it shows when its button
 * is clicked. The click copies the card's own id label text into
 * ConfiguracionCuenta.estaidTrabajo. EliminarTrabajo then uses that shared value and
 * Sesion.NombreCuenta in a DELETE run through conexionpws's static connection and statement. On a
 * deleted row the card leaves configPrincipal.jPanel3 and a reload thread starts. Otherwise the
 * shared warning window shows an error.
 */
package welteVel;

import java.awt.Color;
import java.sql.Connection;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ralveren.ConfiguracionCuenta;
import ralveren.Sesion;
import ralveren.conexionpws;
import ralveren.hiloCargarTrabajosConfiguracion;

import belririx.Login;
import belririx.Warning;
import belririx.configPrincipal;

/**
 * Work card with cover, name strip and delete action. Its labels but id are static fields, so
 * each new card overwrites them and only the latest card is reachable through them.
 */
public class contentcfg8 extends JPanel {

   
    /**
     * Calls initComponents only; any id text or image changes come from outside this class.
     */
    public contentcfg8() {
        initComponents();
      
    }
    
    /**
     * Deletes by the id stored in ConfiguracionCuenta.estaidTrabajo rather than by this card's
     * label, so that field must be set first. It then branches on the deleted row count.
     */
    public void EliminarTrabajo(){
        //EliminarProyecto
        System.out.println("Valor de estaid: =>..... "+ConfiguracionCuenta.estaidTrabajo);
        System.out.println("Eliminamos el Trabajo por ID.....");
        
        // Replaces the static conexionpws.con; all three Desconectar calls below act on this new
        // instance.
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            // Parameters bind the account and id as data. For id text "15", the statement removes
            // only the row with id 15 owned by the session account; otherwise it removes nothing.
            conexionpws.ps = cc.prepareStatement("DELETE FROM portafolios WHERE identidad_autor= ? and id= ?");
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            conexionpws.ps.setString(2, ConfiguracionCuenta.estaidTrabajo);
            // A positive count means at least one row went away; zero sends control to the warning
            // branch.
            int res = conexionpws.ps.executeUpdate();   
            if(res > 0){
                System.out.println("El Trabajo en el portafolio se eliminó con éxito");
                
                // configPrincipal.jPanel3 is the list holding the cards, unrelated to this card's
                // private bottom bar. After removal, revalidate updates the list layout.
                configPrincipal.jPanel3.remove(this);
                configPrincipal.jPanel3.revalidate();

                //RECARGAMOS LA CONFIGURACIÓN DEL PERFIL
                Thread h11 = new hiloCargarTrabajosConfiguracion("Procesos de carga de configuración de los trabajos...");
                // Started only on success; the thread runs separately from this method.
                h11.start();
            }else{
                //no se borro
                System.out.println("No se pudo eliminar el trabajo");
                // Turning the warning window off and on again re-shows it even when it is already
                // visible.
                Login.WR.setVisible(false);
                Login.WR.setVisible(true);
                Warning.WRTITULO.setText("ERROR AL ELIMINAR TRABAJO");
                Warning.WRDESCRIPCION.setText("No se pudo eliminar este Trabajo.");   
            } 
            //cerramos conexión o controles
            conexionpws.con.Desconectar();    
            // The connection is closed after the disconnect on the success and warning paths.
            cc.close();
        } 
        catch(Exception e){ conexionpws.con.Desconectar(); } 
        // Executes after the try no matter which path ran, so conexionpws.con is always told to
        // disconnect.
        conexionpws.con.Desconectar();  
    }

    
    
    /**
     * Positions each child at absolute coordinates. Because earlier children paint above later
     * ones, the name label overlays the strips, which overlay the cover.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // The static labels are reassigned on every construction; id, jButton2 and jPanel3 stay
        // specific to this card.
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
        // A resource missing from the classpath makes getResource return null and ImageIcon throw,
        // which stops the card from being built.
        barraoscura2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        // The four strips share image and bounds (0, 0, 210, 30), so they lie exactly on top of
        // each other.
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
        // The 162-pixel cover overlaps the bar, which begins at y 160, by two pixels.
        add(imagenPortada, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 162));
       
        jPanel3.setBackground(new java.awt.Color(56,56,56));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(44, 44, 44)));
        jPanel3.setForeground(new java.awt.Color(44, 44, 44));
        // With its own AbsoluteLayout, the bar positions the caption and button relative to
        // itself.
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
        jButton2.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); 
        // The icon swaps from elimina1.png to elimina2.png while the button is pressed or
        // selected. No border or fill is painted.
        jButton2.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png")));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Runs on the event dispatch thread, so the database delete holds up that thread
                // while it executes.
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(169, 10, 30, 40));

        // The bar fills y 160 to 220, the card's bottom edge.
        add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 160, 210, 60));

        imagenPortada1.setHorizontalAlignment(SwingConstants.CENTER);
        imagenPortada1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/welteVel/planilla.jpg"))); // NOI18N
        imagenPortada1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(28, 28, 28)));
        add(imagenPortada1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 2, 206, 216));
        id.setForeground(new Color(255,255,51));    
        // No text is set on id here; the handler uses whatever text it holds at click time.
        add(id, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 20, 20));
    }

    /**
     * Stores this card's id into the shared field just before the delete, since any card's click
     * writes that same field.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // id is this card's own label. It is assigned before the call because EliminarTrabajo
        // reads ConfiguracionCuenta.estaidTrabajo.
        ConfiguracionCuenta.estaidTrabajo = id.getText();
        EliminarTrabajo();
    }

    //PORTADA DEL PROYECTO
    public static javax.swing.JLabel imagenPortada;
    public static javax.swing.JLabel imagenPortada1;
    //NOMBRE DEL PROYECTO

    public static javax.swing.JLabel proyectonombretxt;
    /**
     * Unlike the static labels, this field belongs to each card, so the button always reads its
     * own card's id.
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
     * Static caption label; it refers to the most recently built card's "Eliminar este proyecto"
     * text.
     */
    public static javax.swing.JLabel likes;
    // End of variables declaration                   
}
