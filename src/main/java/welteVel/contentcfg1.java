/*
 * Builds a settings card for one saved work, layered with absolute positions: title, four
 * identical dark bars, a cover image, a footer strip with a delete label and button, a second
 * cover and a small id label. Clicking the delete button copies the card's id text into
 * ConfiguracionCuenta.estaidTrabajo and calls EliminarTrabajo. That method deletes the portafolios
 * row matching this id and the session account name. On success the card removes itself from
 * configPrincipal.jPanel3 and a reload thread starts. When no row matches, the shared warning
 * window is shown again with an error title and text.
 */
package welteVel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ralveren.ConfiguracionCuenta;
import ralveren.Sesion;
import ralveren.conexionpws;
import ralveren.hiloCargarTrabajosConfiguracion;

import belririx.Login;
import belririx.Warning;
import belririx.configPrincipal;

/**
 * Card for one saved work in the account settings, with a button that deletes it. The widget
 * fields but id are static, so every card shares them and the most recently built card
 * reassigns them.
 */
public class contentcfg1 extends JPanel {
public static JLabel barraoscura;
public static JLabel barraoscura1;
public static JLabel barraoscura2;
public static JLabel barraoscura3;
/**
 * The only widget held per instance: each card keeps its own id label, which the delete handler
 * reads. Deletion therefore uses this card's id even though the other widgets are shared.
 */
public JLabel id;
    public static JLabel imagenPortada;
public static JLabel imagenPortada1;
    private JButton jButton2;
    private JPanel jPanel3;
    public static JLabel likes;
    public static JLabel proyectonombretxt;

    public contentcfg1() {
        initComponents();
    }
    
    /**
     * Takes no parameter and reads the id already stored in ConfiguracionCuenta.estaidTrabajo, so
     * callers must set that first, as jButton2ActionPerformed does. The connection and statement
     * are kept in static fields of conexionpws, which each call replaces.
     */
    public void EliminarTrabajo(){
     System.out.println("Valor de estaid: =>..... "+ ConfiguracionCuenta.estaidTrabajo);
     
            System.out.println("Eliminamos el Trabajo por ID.....");
            int res;
            // A new conexionpws instance is created on every call, and Desconectar is reached on
            // both the success path and the exception path.
            conexionpws.con = new conexionpws();
            try {
            Connection cc = conexionpws.con.getConnection();
            // Matching on both identidad_autor and id limits the delete to works owned by the
            // signed-in account. An id from another account affects zero rows and takes the
            // warning path.
            conexionpws.ps = cc.prepareStatement("DELETE FROM portafolios WHERE identidad_autor= ? and id= ?");
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            conexionpws.ps.setString(2, ConfiguracionCuenta.estaidTrabajo);
                  res = conexionpws.ps.executeUpdate();

                    // executeUpdate returns the count of deleted rows. For example, 1 removes this
                    // card, and 0 means no row matched the owner and id pair.
                    if (res > 0) {
                      System.out.println("El Trabajo en el portafolio se eliminó con éxito");

                        // Removes this card instance from the list panel and revalidates it so the
                        // remaining cards are laid out again before the reload thread starts.
                        configPrincipal.jPanel3.remove(this);
                    configPrincipal.jPanel3.revalidate();  
            
                     //LANZO EL HILO QUE RECARGA el panel
                     Thread hilo = new hiloCargarTrabajosConfiguracion("Procesos de carga de configuración de los trabajos...");
                     hilo.start();

                    }
                    else{
                      System.out.println("No se pudo eliminar el trabajo");  

                      // Hiding and then showing the shared warning window makes it appear again
                      // even when it is already visible. Its title and description are set right
                      // afterwards.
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
         conexionpws.con.Desconectar();
    }

    /**
     * Swing paints lower-index children on top, so the earlier a child is added here the higher it
     * appears. The title is therefore drawn over the dark bars, and the bars are drawn over the
     * cover.
     */
    private void initComponents() {
        proyectonombretxt = new JLabel();
        barraoscura2 = new JLabel();
        barraoscura3 = new JLabel();
        barraoscura1 = new JLabel();
        barraoscura = new JLabel();
        imagenPortada = new JLabel();
        jPanel3 = new JPanel();
        likes = new JLabel();
        jButton2 = new JButton();
        imagenPortada1 = new JLabel();
        id = new JLabel();

        setBackground(new Color(44, 44, 44));
        setForeground(new Color(73, 73, 73));
        setLayout(new AbsoluteLayout());

        proyectonombretxt.setFont(new Font("Arial", 0, 16)); // NOI18N
        proyectonombretxt.setForeground(new Color(241, 241, 241));
        proyectonombretxt.setHorizontalAlignment(SwingConstants.CENTER);
        add(proyectonombretxt, new AbsoluteConstraints(10, 0, 190, 30));

        barraoscura2.setFont(new Font("Arial", 0, 16)); // NOI18N
        barraoscura2.setForeground(new Color(204, 204, 204));
        barraoscura2.setHorizontalAlignment(SwingConstants.CENTER);
        barraoscura2.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        add(barraoscura2, new AbsoluteConstraints(0, 0, 210, 30));

        barraoscura3.setFont(new Font("Arial", 0, 16)); // NOI18N
        barraoscura3.setForeground(new Color(204, 204, 204));
        barraoscura3.setHorizontalAlignment(SwingConstants.CENTER);
        barraoscura3.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        add(barraoscura3, new AbsoluteConstraints(0, 0, 210, 30));

        barraoscura1.setFont(new Font("Arial", 0, 16)); // NOI18N
        barraoscura1.setForeground(new Color(204, 204, 204));
        barraoscura1.setHorizontalAlignment(SwingConstants.CENTER);
        barraoscura1.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        add(barraoscura1, new AbsoluteConstraints(0, 0, 210, 30));

        barraoscura.setFont(new Font("Arial", 0, 16)); // NOI18N
        barraoscura.setForeground(new Color(204, 204, 204));
        barraoscura.setHorizontalAlignment(SwingConstants.CENTER);
        barraoscura.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
        add(barraoscura, new AbsoluteConstraints(0, 0, 210, 30));

        imagenPortada.setHorizontalAlignment(SwingConstants.CENTER);
        imagenPortada.setIcon(new ImageIcon(getClass().getResource("/pd_img_debutantes/fondomario.jpg"))); // NOI18N
        imagenPortada.setBorder(BorderFactory.createLineBorder(new Color(28, 28, 28)));
        add(imagenPortada, new AbsoluteConstraints(0, 0, 210, 162));

        jPanel3.setBackground(new Color(56, 56, 56));
        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(44, 44, 44)));
        jPanel3.setForeground(new Color(44, 44, 44));
        jPanel3.setLayout(new AbsoluteLayout());

        likes.setFont(new Font("Arial", 0, 14)); // NOI18N
        likes.setForeground(new Color(153, 153, 153));
        likes.setHorizontalAlignment(SwingConstants.CENTER);
        likes.setText("Eliminar este proyecto");
        jPanel3.add(likes, new AbsoluteConstraints(10, 22, 150, 20));

        jButton2.setIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina1.png"))); // NOI18N
        jButton2.setBorder(null);
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); // NOI18N
        jButton2.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); // NOI18N
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new AbsoluteConstraints(169, 10, 30, 40));

        // The footer strip starts at y 160, so it overlaps the last 2 pixels of the 162-high cover
        // above it.
        add(jPanel3, new AbsoluteConstraints(0, 160, 210, 60));

        imagenPortada1.setHorizontalAlignment(SwingConstants.CENTER);
        imagenPortada1.setIcon(new ImageIcon(getClass().getResource("/welteVel/planilla.jpg"))); // NOI18N
        imagenPortada1.setBorder(BorderFactory.createLineBorder(new Color(28, 28, 28)));
        // The second cover covers almost the whole 210 by 220 area the other children span (206 by
        // 216 from x 1, y 2). Because it is added after the footer, it is painted beneath it.
        add(imagenPortada1, new AbsoluteConstraints(1, 2, 206, 216));

        id.setForeground(new Color(255, 255, 51));
        // Added last, so it is painted beneath the title and bars at the same corner. Its text
        // matters because the delete handler reads it back.
        add(id, new AbsoluteConstraints(0, 0, 20, 20));
    }

    /**
     * Stores this card's own id in the shared field before calling EliminarTrabajo, which reads it
     * from there.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
    ConfiguracionCuenta.estaidTrabajo = id.getText();
    EliminarTrabajo();
    }
}
