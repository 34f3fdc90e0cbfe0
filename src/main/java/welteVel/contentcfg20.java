/*
 * Renders a single portfolio work as a card and removes that work from the database when asked.
 * The constructor creates a name label, layered image labels and a bottom strip holding a delete
 * button. Clicking copies the card's id label into ConfiguracionCuenta.estaidTrabajo and then
 * calls EliminarTrabajo. That method issues a DELETE on portafolios through the static conexionpws
 * slots. If a row is deleted, it takes this card out of configPrincipal.jPanel3 and starts a
 * reload thread; otherwise it shows the shared warning window.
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

/**
 * Card panel for one portfolio work, with a delete button. Its component fields but id are
 * static, so all instances share them, and building another card repoints them to the newest
 * card's components.
 */
public class contentcfg20 extends javax.swing.JPanel {

    /**
     * initComponents builds every child. No text is put in the id label here, so a delete sends
     * whatever that label holds when the button is pressed.
     */
    public contentcfg20() {
        initComponents();
    }
    
    /**
     * The id comes from the static ConfiguracionCuenta.estaidTrabajo, not from this card. Call it
     * only right after setting that field, as the button handler does, or it deletes the last id
     * stored.
     */
    public void EliminarTrabajo(){
        System.out.println("Valor de estaid: =>..... "+ConfiguracionCuenta.estaidTrabajo);
        System.out.println("Eliminamos el Trabajo por ID.....");
        // Assigns a fresh object to the static conexionpws.con. Every following call in this
        // method, the catch included, uses it.
        conexionpws.con =new conexionpws();
        try {
            Connection cc =conexionpws.con.getConnection();
            // Because the session's account name and the id are both required by the WHERE clause,
            // only a row owned by that account can be deleted.
            conexionpws.ps =cc.prepareStatement("DELETE FROM portafolios WHERE identidad_autor= ? and id= ?");
            conexionpws.ps.setString(1, String.valueOf(Sesion.NombreCuenta));
            conexionpws.ps.setString(2, String.valueOf(ConfiguracionCuenta.estaidTrabajo));
            // executeUpdate gives the number of rows removed; 0 means neither value pair matched,
            // so the warning branch runs.
            int res =conexionpws.ps.executeUpdate();
            if(res>0){
                System.out.println("El Trabajo en el portafolio se eliminó con éxito");
                // Removes this very instance, not the newest card, from the main panel; revalidate
                // then re-lays out the remaining cards.
                configPrincipal.jPanel3.remove(this);
                configPrincipal.jPanel3.revalidate();
                Thread h11;
                    // start hands the reload to a new thread and returns at once, so disconnecting
                    // here does not wait for it.
                    h11 = new hiloCargarTrabajosConfiguracion("Procesos de carga de configuración de los trabajos...");
                h11.start();
            }else{
                System.out.println("No se pudo eliminar el trabajo");
                // Toggling visibility off and on brings the shared warning window forward again
                // when it is already showing; title and text follow.
                Login.WR.setVisible(false);
                Login.WR.setVisible(true);
                Warning.WRTITULO.setText("ERROR AL ELIMINAR TRABAJO");
                Warning.WRDESCRIPCION.setText("No se pudo eliminar este Trabajo.");
            }
            conexionpws.con.Desconectar();
            cc.close();
        } catch (Exception e) {
            // Any exception from the connection through the UI updates is caught here without a
            // message, so the card stays and no warning is shown.
            conexionpws.con.Desconectar();
        }
        conexionpws.con.Desconectar();
    }
    
    /**
     * Children use absolute positions. Components added first paint on top, so the name label
     * covers the bars, the bars cover the cover image, and the cover covers the background
     * picture.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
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
        // The cover spans y 0 to 161 while the bottom strip starts at y 160, an overlap of 2
        // pixels.
        add(imagenPortada, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 210, 162));

        jPanel3.setBackground(new java.awt.Color(56, 56, 56));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(44, 44, 44)));
        jPanel3.setForeground(new java.awt.Color(44, 44, 44));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        likes.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        likes.setForeground(new java.awt.Color(153, 153, 153));
        likes.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        likes.setText("Eliminar este proyecto");
        // The prompt occupies x 10 to 160 and the button starts at x 169, leaving a 9-pixel gap in
        // the 60-pixel-high strip.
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
        // Added after the cover and bars, so it is painted under them. It spans 206 by 216 from
        // (1,2), almost the full 210 by 220 card.
        add(imagenPortada1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1, 2, 206, 216));

        id.setForeground(new java.awt.Color(255, 255, 51));
        add(id, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 20, 20));
    }// </editor-fold>//GEN-END:initComponents

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Copies this card's id into the shared field EliminarTrabajo reads.
        ConfiguracionCuenta.estaidTrabajo =id.getText();
        EliminarTrabajo();
    }//GEN-LAST:event_jButton2ActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JLabel barraoscura;
    public static javax.swing.JLabel barraoscura1;
    public static javax.swing.JLabel barraoscura2;
    public static javax.swing.JLabel barraoscura3;
    /**
     * Unlike the other labels, id is per-instance, so each card's button reads its own id while
     * the static labels point at the newest card.
     */
    public javax.swing.JLabel id;
    public static javax.swing.JLabel imagenPortada;
    public static javax.swing.JLabel imagenPortada1;
    private javax.swing.JButton jButton2;
    private javax.swing.JPanel jPanel3;
    public static javax.swing.JLabel likes;
    public static javax.swing.JLabel proyectonombretxt;
    // End of variables declaration//GEN-END:variables
}
