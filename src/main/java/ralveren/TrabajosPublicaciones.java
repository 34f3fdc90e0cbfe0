package ralveren;

import java.awt.Image;
import java.awt.Toolkit;
import java.sql.Connection;

import javax.swing.ImageIcon;

import pd_InterfacesGraficas.pd_debutantes;

import welteVel.content1;
import welteVel.content10;
import welteVel.content2;
import welteVel.content3;
import welteVel.content4;
import welteVel.content5;
import welteVel.content6;
import welteVel.content7;
import welteVel.content8;
import welteVel.content9;

import belririx.home;

/**
 * Holds the ten project cards shown on the debut screen and fills them from the portafolios table.
 * The ten panels are static and built once when the class loads. Every call to VerPublicaciones
 * reuses the same ten instances and never creates new ones.
 */
public class TrabajosPublicaciones {
    
    //Todas las instancias de las clases "contentX"------------------------------------------------------
    public static content1 ct1 = new content1();
    public static content2 ct2 = new content2();
    public static content3 ct3 = new content3();
    public static content4 ct4 = new content4();
    public static content5 ct5 = new content5();
    public static content6 ct6 = new content6();
    public static content7 ct7 = new content7();
    public static content8 ct8 = new content8();
    public static content9 ct9 = new content9();
    public static content10 ct10 = new content10();
    
    /**
     * Fills up to ten cards from the newest rows and hides the loading screen at the end.
     * Sesion.NombreCuenta is only printed; the query has no account filter, so every row in
     * portafolios is a candidate whoever is logged in. Two loads (a double click on Trabajos) run
     * one after the other, as both walk the shared conexionpws.rs.
     */
    public static synchronized void VerPublicaciones(){
        System.out.println("Inicia la visualizacion de los proyectos del usuario: "+ Sesion.NombreCuenta +"...");

        //Siempre generamos una conexiion nueva al inicar la visualizacion de todos los perfiles
        conexionpws.con = new conexionpws();

        // Any exception inside this block, whether from SQL, a missing column or image decoding,
        // skips all remaining cards. Cards already filled before the failure stay on screen.
        try {
            
            // The statement and result set go into shared static fields on conexionpws, not
            // locals. Any other code using those fields at the same time would be reading this
            // cursor.
            Connection cc = conexionpws.con.getConnection();
            // ORDER BY ID DESC puts the highest ID first, so ct1 always gets the highest ID row,
            // ct2 the next, and so on. Only the first ten rows are ever read; later rows are left
            // on the cursor unread. The column names here must match the labels used in the
            // getBytes and getString calls below.
            conexionpws.ps = cc.prepareStatement("SELECT nombre_proyecto, identidad_autor, likes, portada_img, avatarAutor, comentarios FROM portafolios ORDER BY ID DESC");
            conexionpws.rs = conexionpws.ps.executeQuery();
            
            //Declaracion de variables que recibiran las imagenes
            byte[] image = null;
            // Both buffers are reassigned by every block below. No card keeps a reference to them
            // after its icons are built.
            byte[] imageAutor = null;

            // Each block advances the cursor exactly once, so the order of the blocks fixes which
            // row lands in which card. Moving or removing a block shifts every later card by one
            // row. On an empty table every block takes its else branch and no card is added.
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos proyectos...1...");
                //recuperamos la imagen portada
                image = conexionpws.rs.getBytes("portada_img");
                // The cover bytes are decoded by the AWT toolkit. They must hold an image format
                // it can read, such as PNG, GIF or JPEG.
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                // Covers are forced to 504 by 428 pixels whatever their original size, so
                // non-matching images are stretched. The avatar below is forced to 44 by 43 the
                // same way.
                img = img.getScaledInstance(504, 428, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);

                //recuperamos la imagen autor
                imageAutor = conexionpws.rs.getBytes("avatarAutor");
                Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
                img2 = img2.getScaledInstance(44, 43, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                //agregamos el panel
                pd_debutantes.contenedorDeDebuts.add(ct1);
                // Container.add first removes a component from any parent it already has.
                // Re-adding ct1 on a second call therefore moves the same panel instead of showing
                // it twice. Revalidating the container lets its layout place the new child.
                pd_debutantes.contenedorDeDebuts.revalidate();                

                //ponemos la imagen de esta bd
                ct1.imagenPortada.setIcon(icon);  
                
                //ponemos la imagen de perfil
                ct1.avatarAutor.setIcon(icon2);
                
                //ponemos los textos del proyecto
                ct1.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto"));
                // Values are read as text, so likes is shown exactly as the driver renders it as a
                // string.
                ct1.identidadautor.setText(conexionpws.rs.getString("identidad_autor"));
                ct1.likes_2.setText(conexionpws.rs.getString("likes"));
                ct1.comentario.setText(conexionpws.rs.getString("comentarios"));
                                

                //una vex creado todo, puedes repintar a detalle
                ct1.repaint();
                // The card is repainted and revalidated only after its icons and texts are set, so
                // it lays out with its final contents.
                ct1.revalidate();

            } else {
                // Nothing is removed from the container. If a later call returns fewer rows, a
                // card added by an earlier call stays visible with its old contents.
                System.out.println("...IMPOSIBLE VER LA IMAGEN DEL PROYECTO 1 ... :c");
            }
            
            
            
            
            // Same steps as the first card, for the second row into ct2. The eight blocks after it
            // repeat this for rows three to ten into ct3 to ct10.
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos proyectos...2...");
                //recuperamos la imagen
                image = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(504, 428, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                //recuperamos la imagen autor
                imageAutor = conexionpws.rs.getBytes("avatarAutor");
                Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
                img2 = img2.getScaledInstance(44, 43, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                //agregamos el panel
                pd_debutantes.contenedorDeDebuts.add(ct2);
                pd_debutantes.contenedorDeDebuts.revalidate();
                

                //ponemos la imagen de esta bd
                ct2.imagenPortada.setIcon(icon);

                //ponemos la imagen de perfil
                ct2.avatarAutor.setIcon(icon2);
                
                //ponemos los textos del proyecto
                ct2.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto"));
                ct2.identidadautor.setText(conexionpws.rs.getString("identidad_autor"));
                ct2.likes_2.setText(conexionpws.rs.getString("likes"));
                ct2.comentario.setText(conexionpws.rs.getString("comentarios"));
                                

                //una vex creado todo, puedes repintar a detalle
                ct2.repaint();
                ct2.revalidate();

            } else {
                System.out.println("...IMPOSIBLE VER LA IMAGEN DEL PROYECTO 2 ... :c");
            }
            
            
            // Third row into ct3; its panel is added only when the row exists.
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos proyectos...3...");
                //recuperamos la imagen
                image = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(504, 428, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                //recuperamos la imagen autor
                imageAutor = conexionpws.rs.getBytes("avatarAutor");
                Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
                img2 = img2.getScaledInstance(44, 43, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                //agregamos el panel
                pd_debutantes.contenedorDeDebuts.add(ct3);
                pd_debutantes.contenedorDeDebuts.revalidate();
                

                //ponemos la imagen de esta bd
                ct3.imagenPortada.setIcon(icon);

                //ponemos la imagen de perfil
                ct3.avatarAutor.setIcon(icon2);
                
                //ponemos los textos del proyecto
                ct3.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto"));
                ct3.identidadautor.setText(conexionpws.rs.getString("identidad_autor"));
                ct3.likes_2.setText(conexionpws.rs.getString("likes"));
                ct3.comentario.setText(conexionpws.rs.getString("comentarios"));
                                

                //una vex creado todo, puedes repintar a detalle
                ct3.repaint();
                ct3.revalidate();

            } else {
                System.out.println("...IMPOSIBLE VER LA IMAGEN DEL PROYECTO 3 ... :c");
            }
            
            
            // Fourth row into ct4.
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos proyectos...4...");
                //recuperamos la imagen
                image = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(504, 428, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                //recuperamos la imagen autor
                imageAutor = conexionpws.rs.getBytes("avatarAutor");
                Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
                img2 = img2.getScaledInstance(44, 43, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                //agregamos el panel
                pd_debutantes.contenedorDeDebuts.add(ct4);
                pd_debutantes.contenedorDeDebuts.revalidate();                

                //ponemos la imagen de esta bd
                ct4.imagenPortada.setIcon(icon);

                //ponemos la imagen de perfil
                ct4.avatarAutor.setIcon(icon2);
                
                //ponemos los textos del proyecto
                ct4.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto"));
                ct4.identidadautor.setText(conexionpws.rs.getString("identidad_autor"));
                ct4.likes_2.setText(conexionpws.rs.getString("likes"));
                ct4.comentario.setText(conexionpws.rs.getString("comentarios"));
                                

                //una vex creado todo, puedes repintar a detalle
                ct4.repaint();
                ct4.revalidate();

            } else {
                System.out.println("...IMPOSIBLE VER LA IMAGEN DEL PROYECTO 4 ... :c");
            }
            
            
            // Fifth row into ct5.
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos proyectos...5...");
                //recuperamos la imagen
                image = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(504, 428, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                //recuperamos la imagen autor
                imageAutor = conexionpws.rs.getBytes("avatarAutor");
                Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
                img2 = img2.getScaledInstance(44, 43, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                //agregamos el panel
                pd_debutantes.contenedorDeDebuts.add(ct5);
                pd_debutantes.contenedorDeDebuts.revalidate();                

                //ponemos la imagen de esta bd
                ct5.imagenPortada.setIcon(icon);

                //ponemos la imagen de perfil
                ct5.avatarAutor.setIcon(icon2);
                
                //ponemos los textos del proyecto
                ct5.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto"));
                ct5.identidadautor.setText(conexionpws.rs.getString("identidad_autor"));
                ct5.likes_2.setText(conexionpws.rs.getString("likes"));
                ct5.comentario.setText(conexionpws.rs.getString("comentarios"));
                                

                //una vex creado todo, puedes repintar a detalle
                ct5.repaint();
                ct5.revalidate();

            } else {
                System.out.println("...IMPOSIBLE VER LA IMAGEN DEL PROYECTO 5 ... :c");
            }
            
            // Sixth row into ct6.
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos proyectos...6...");
                //recuperamos la imagen
                image = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(504, 428, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                //recuperamos la imagen autor
                imageAutor = conexionpws.rs.getBytes("avatarAutor");
                Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
                img2 = img2.getScaledInstance(44, 43, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                //agregamos el panel
                pd_debutantes.contenedorDeDebuts.add(ct6);
                pd_debutantes.contenedorDeDebuts.revalidate();
                

                //ponemos la imagen de esta bd
                ct6.imagenPortada.setIcon(icon);

                //ponemos la imagen de perfil
                ct6.avatarAutor.setIcon(icon2);
                
                //ponemos los textos del proyecto
                ct6.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto"));
                ct6.identidadautor.setText(conexionpws.rs.getString("identidad_autor"));
                ct6.likes_2.setText(conexionpws.rs.getString("likes"));
                ct6.comentario.setText(conexionpws.rs.getString("comentarios"));
                                

                //una vex creado todo, puedes repintar a detalle
                ct6.repaint();
                ct6.revalidate();

            } else {
                System.out.println("...IMPOSIBLE VER LA IMAGEN DEL PROYECTO 6 ... :c");
            }
            
            
            // Seventh row into ct7.
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos proyectos...7...");
                //recuperamos la imagen
                image = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(504, 428, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                //recuperamos la imagen autor
                imageAutor = conexionpws.rs.getBytes("avatarAutor");
                Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
                img2 = img2.getScaledInstance(44, 43, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                //agregamos el panel
                pd_debutantes.contenedorDeDebuts.add(ct7);
                pd_debutantes.contenedorDeDebuts.revalidate();
                

                //ponemos la imagen de esta bd
                ct7.imagenPortada.setIcon(icon);

                //ponemos la imagen de perfil
                ct7.avatarAutor.setIcon(icon2);
                
                //ponemos los textos del proyecto
                ct7.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto"));
                ct7.identidadautor.setText(conexionpws.rs.getString("identidad_autor"));
                ct7.likes_2.setText(conexionpws.rs.getString("likes"));
                ct7.comentario.setText(conexionpws.rs.getString("comentarios"));
                                

                //una vex creado todo, puedes repintar a detalle
                ct7.repaint();
                ct7.revalidate();

            } else {
                System.out.println("...IMPOSIBLE VER LA IMAGEN DEL PROYECTO 7 ... :c");
            }
            
            
            // Eighth row into ct8.
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos proyectos...8...");
                //recuperamos la imagen
                image = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(504, 428, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                //recuperamos la imagen autor
                imageAutor = conexionpws.rs.getBytes("avatarAutor");
                Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
                img2 = img2.getScaledInstance(44, 43, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                //agregamos el panel
                pd_debutantes.contenedorDeDebuts.add(ct8);
                pd_debutantes.contenedorDeDebuts.revalidate();                

                //ponemos la imagen de esta bd
                ct8.imagenPortada.setIcon(icon);

                //ponemos la imagen de perfil
                ct8.avatarAutor.setIcon(icon2);
                
                //ponemos los textos del proyecto
                ct8.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto"));
                ct8.identidadautor.setText(conexionpws.rs.getString("identidad_autor"));
                ct8.likes_2.setText(conexionpws.rs.getString("likes"));
                ct8.comentario.setText(conexionpws.rs.getString("comentarios"));
                                

                //una vex creado todo, puedes repintar a detalle
                ct8.repaint();
                ct8.revalidate();

            } else {
                System.out.println("...IMPOSIBLE VER LA IMAGEN DEL PROYECTO 8 ... :c");
            }
            
            
            // Ninth row into ct9.
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos proyectos...9...");
                //recuperamos la imagen
                image = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(504, 428, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                //recuperamos la imagen autor
                imageAutor = conexionpws.rs.getBytes("avatarAutor");
                Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
                img2 = img2.getScaledInstance(44, 43, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                //agregamos el panel
                pd_debutantes.contenedorDeDebuts.add(ct9);
                pd_debutantes.contenedorDeDebuts.revalidate(); 

                //ponemos la imagen de esta bd
                ct9.imagenPortada.setIcon(icon);

                //ponemos la imagen de perfil
                ct9.avatarAutor.setIcon(icon2);
                
                //ponemos los textos del proyecto
                ct9.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto"));
                ct9.identidadautor.setText(conexionpws.rs.getString("identidad_autor"));
                ct9.likes_2.setText(conexionpws.rs.getString("likes"));
                ct9.comentario.setText(conexionpws.rs.getString("comentarios"));
                                

                //una vex creado todo, puedes repintar a detalle
                ct9.repaint();
                ct9.revalidate();

            } else {
                System.out.println("...IMPOSIBLE VER LA IMAGEN DEL PROYECTO 9 ... :c");
            }
            
            
            // Tenth and last row read; any eleventh row is never shown.
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos proyectos...10...");
                //recuperamos la imagen
                image = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(504, 428, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                //recuperamos la imagen autor
                imageAutor = conexionpws.rs.getBytes("avatarAutor");
                Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
                img2 = img2.getScaledInstance(44, 43, java.awt.Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                //agregamos el panel
                pd_debutantes.contenedorDeDebuts.add(ct10);
                pd_debutantes.contenedorDeDebuts.revalidate();
                

                //ponemos la imagen de esta bd
                ct10.imagenPortada.setIcon(icon);

                //ponemos la imagen de perfil
                ct10.avatarAutor.setIcon(icon2);
                
                //ponemos los textos del proyecto
                ct10.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto"));
                ct10.identidadautor.setText(conexionpws.rs.getString("identidad_autor"));
                ct10.likes_2.setText(conexionpws.rs.getString("likes"));
                ct10.comentario.setText(conexionpws.rs.getString("comentarios"));
                                

                //una vex creado todo, puedes repintar a detalle
                ct10.repaint();
                ct10.revalidate();

            } else {
                System.out.println("...IMPOSIBLE VER LA IMAGEN DEL PROYECTO 10 ... :c");
            }

            // Success path only. Desconectar runs here, and the Connection obtained above is also
            // closed directly.
            conexionpws.con.Desconectar();
            cc.close();
           

        } catch (Exception e) {
            // On failure the only trace is this console line, with the exception that ended the
            // load; cc is not closed on this path.
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo de visualizacion de portafolios: " + e);
        }

        //Desconexion segura
        conexionpws.con.Desconectar();
        // The loading screen is hidden after both the success and failure paths. Desconectar above
        // also runs on both paths, so it is called a second time after the one inside the try or
        // catch.
        home.cargaHome.setVisible(false);

    }
}
