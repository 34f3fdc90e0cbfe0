/*
 * Lists, creates and opens portfolio projects stored in a database and shows them in Swing panels,
 * with all state held in static fields. CrearNuevoProyecto inserts a row from the
 * AgregarPortafolio form and then calls VisualizarProyectos, which fills up to ten reusable
 * panels, port1 to port10, with the logged-in account's projects.
 * VisualizarProyectosUsuarioSeleccionado does the same for UsuarioSeleccionado. VerContenidoFolios
 * reads one project by AutorP and NombreP into the project fields, switches the view to PortInfo,
 * and then has VerImagenesDeGalerias fill up to ten gallery labels; AgregarImagenGaleria stores a
 * new gallery image and reloads those labels. Each database method replaces conexionpws.con with a
 * new instance, and all but VerContenidoFolios share the ps and rs fields on conexionpws, so they
 * depend on running one at a time.
 */
package ralveren;

import Users.UsuarioContent;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.ImageIcon;

import pd_InterfacesGraficas.AgregarPortafolio;
import pd_InterfacesGraficas.InsertarImagen;
import pd_InterfacesGraficas.folio;
import pd_InterfacesGraficas.pd_perfil;

import pd_InterfacesGraficas_Performance.PerformancePortafolio;
import pd_InterfacesGraficas_Performance.PerformancePortafolioInfo;

import galdeLio.portafolio1;
import galdeLio.portafolio10;
import galdeLio.portafolio2;
import galdeLio.portafolio3;
import galdeLio.portafolio4;
import galdeLio.portafolio5;
import galdeLio.portafolio6;
import galdeLio.portafolio7;
import galdeLio.portafolio8;
import galdeLio.portafolio9;

import belririx.Login;

/**
 * Every member is static, so the fields act as one shared state for the program and the methods
 * are called through the class name. Values set by one method, such as NombreProyecto, are read
 * later by others.
 */
public class Portafolio {
    
    //////////////PORTADA PROYECTO
    public static byte[] IMG1 = null;
    public static byte[] IMG2 = null;
    /**
     * Name of the project to open. With AutorP it forms the lookup key in VerContenidoFolios, so
     * both must be set before that call.
     */
    public static String NombreP;
    public static String DescripcionP;
    /**
     * Author account of the project to open, matched against the identidad_autor column together
     * with NombreP.
     */
    public static String AutorP;
    
    
    //////EXPOSICION DE CONTENIDO DE UN SOLO PORTAFOLIO - INSERCION DE DATOS DE UN FOLIO DIRECTAMENTE A LA INTERFAZ
    public static PerformancePortafolioInfo PortInfo = new PerformancePortafolioInfo();
    /**
     * Filled by VerContenidoFolios from the row it finds. It then labels the detail panel, keys
     * the gallery query in VerImagenesDeGalerias and names the project for each image that
     * AgregarImagenGaleria inserts.
     */
    public static String NombreProyecto;
    public static String DescripcionProyecto;
    /**
     * Second key of the gallery query. It holds the project's author, which differs from
     * Sesion.NombreCuenta when another account's project is open.
     */
    public static String AutorProyecto;
    public static String Software;
    /**
     * Filled from the likes column in VerContenidoFolios.
     */
    public static int Likes;
    /**
     * Copied from the vistas column by VerContenidoFolios and shown as text in PortInfo.jLabel4,
     * so a count of 0 shows as "0".
     */
    public static int Vistas;
    
    /////////////////////////////////////OBJETOS PARA INSERTAR EN CONTENIDO DE PANEL
    public static portafolio1 port1 = new portafolio1();
    public static portafolio2 port2 = new portafolio2();
    public static portafolio3 port3 = new portafolio3();
    public static portafolio4 port4 = new portafolio4();
    public static portafolio5 port5 = new portafolio5();
    public static portafolio6 port6 = new portafolio6();
    public static portafolio7 port7 = new portafolio7();
    public static portafolio8 port8 = new portafolio8();
    public static portafolio9 port9 = new portafolio9();
    public static portafolio10 port10 = new portafolio10();
    
    /////////////////////////////METODO PARA CREAR UN NUEVO PROYECTO
    public static void CrearNuevoProyecto() {

        // Inserts a project row built from the AgregarPortafolio form and the session, then closes
        // the form and reloads the user's listing. Views, likes and comments start at 0, the cover
        // comes from the chosen file, and the author avatar is copied from Sesion.imagenAutor.
        System.out.println("Creando Nuevo Proyecto...");
        conexionpws.con = new conexionpws();

        try {

            // cc is kept in a local variable because conexionpws.con is replaced when
            // VisualizarProyectos runs further down. cc still closes the connection this insert
            // used.
            Connection cc = conexionpws.con.getConnection();

            // Nine placeholders match the nine listed columns in order, so the indices set below
            // must follow this column list.
            conexionpws.ps = cc.prepareStatement("INSERT INTO portafolios (nombre_proyecto, identidad_autor, descripcion, software_utilizado, vistas, likes, portada_img, avatarAutor, comentarios) VALUES(?,?,?,?,?,?,?,?,?) ");

            conexionpws.ps.setString(1, AgregarPortafolio.txtNombreProyecto.getText());
            // The author is the logged-in account name. VisualizarProyectos filters on the same
            // key, which is why the new project appears in the refreshed listing.
            conexionpws.ps.setString(2, Sesion.NombreCuenta);
            conexionpws.ps.setString(3, AgregarPortafolio.txtDescripcionProyecto.getText());
            // The software column always gets this fixed text, not a value from the form.
            conexionpws.ps.setString(4, "Zbrush 2011");
            // Views (index 5) and likes (index 6) start at 0 for every new project.
            conexionpws.ps.setInt(5, 0);
            conexionpws.ps.setInt(6, 0);
            
            // The cover is streamed from the path chosen in AgregarPortafolio. A path that cannot
            // be opened throws here, before anything is written. The stream is closed once the
            // insert has run, whether it succeeded or not.
            try (FileInputStream Avatar = new FileInputStream(AgregarPortafolio.rutaIMG)) {
                conexionpws.ps.setBinaryStream(7, Avatar);

                // The author's avatar bytes are stored with each project, so VerContenidoFolios
                // can show them later without another lookup.
                conexionpws.ps.setBytes(8,Sesion.imagenAutor);

                // The comment count also starts at 0.
                conexionpws.ps.setInt(9, 0);

                // The update runs inside the try-with-resources block so the stream is still open
                // while the driver reads the bound cover data.
                conexionpws.ps.executeUpdate();
            }

            // The form cleanup from here on runs only after a successful insert. On any exception,
            // control goes straight to the catch and the form keeps what was typed.
            PerformancePortafolio.NewFolio.dispose();
            PerformancePortafolio.NewFolio.setVisible(false);
            AgregarPortafolio.txtNombreProyecto.setText("");
            AgregarPortafolio.txtNombreProyecto.setText("");
            AgregarPortafolio.txtDescripcionProyecto.setText("");

            System.out.println("¡ Portafolio Creado con exito !.");
            
            // The stored path is cleared, so the next project must choose its cover again. An
            // empty path fails to open in FileInputStream and ends in the catch below.
            AgregarPortafolio.rutaIMG = "";
            AgregarPortafolio.jLabel7.setIcon(null);
            // Puts the form back on its first panel, with the second one hidden, ready for the
            // next project.
            AgregarPortafolio.panel1.setVisible(true);
            AgregarPortafolio.panel2.setVisible(false);
            
            // Reloads the listing from the database so the new row is included. The call replaces
            // conexionpws.con with its own instance.
            VisualizarProyectos();

            // conexionpws.con now refers to the instance created inside VisualizarProyectos, so
            // this call acts on that instance, while cc closes the connection this method opened.
            conexionpws.con.Desconectar();
            cc.close();

        } catch (Exception ex) {

            // Any failure from opening the cover file to running the insert ends here. The message
            // is logged and the shared Login.WR dialog is filled with a connection error text.
            System.out.println("Error de Creacion nuevo portafolio -");
            // The dialog is hidden and then made visible again, so it ends up shown whether or not
            // it was already open.
            Login.WR.setVisible(false);
            Login.WR.setVisible(true); //ponemos el true
            Login.WR.WRTITULO.setText("ERROR DE CONEXION");
            Login.WR.WRDESCRIPCION.setText("No fue posible agregar el nuevo portafolio, hay problemas de comunicacion con tu conexion a internet.");
            conexionpws.con.Desconectar();
            
            conexionpws.con.Desconectar();

        }
    }
    /////////////////MOSTRAR LOS PROYECTOS DEL USUARIO

    public static void VisualizarProyectos() {

        //LOS COLOCAREMOS EN EL ORDEN QUE ESTAN ACOMODADOS LOS PANELES
        System.out.println("Inicia la visualizacion de los proyectos del usuario: " + Sesion.NombreCuenta + "...");

        // The container is cleared first, as in VisualizarProyectosUsuarioSeleccionado, so no panel
        // of another user's listing stays when this account has fewer projects.
        conexionpws.con = new conexionpws();

        try {
            PerformancePortafolio.contenedorPortafolio.removeAll();

            Connection cc = conexionpws.con.getConnection();

            // ORDER BY ID DESC makes the row with the highest ID fill slot 1. Only name, author,
            // description and cover are read below, even though seven columns are selected.
            conexionpws.ps = cc.prepareStatement("SELECT nombre_proyecto, identidad_autor, descripcion, software_utilizado, vistas, likes, portada_img FROM portafolios WHERE identidad_autor = ? ORDER BY ID DESC");
            // Keyed on the logged-in account, unlike VisualizarProyectosUsuarioSeleccionado, which
            // uses UsuarioSeleccionado.
            conexionpws.ps.setString(1, Sesion.NombreCuenta);

            conexionpws.rs = conexionpws.ps.executeQuery();

            // image is reused to hold each slot's cover bytes in turn.
            byte[] image = null;

            //PORTAFOLIO 1            
            if (conexionpws.rs.next()) {

                // Each of the ten blocks advances the cursor once and fills one panel. A block
                // whose next() finds no row only logs, so with three projects port1 to port3 are
                // added and the remaining blocks add nothing.
                System.out.println("Visualizamos la imagen de portada del portafolio 1...");

                image = conexionpws.rs.getBytes("portada_img");
                // IMG1 receives every filled slot's cover in turn, so after this method it holds
                // the cover of the last row read.
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                // Every cover is scaled to 504 by 428 pixels (0.4 × 1260 = 504, 0.4 × 1070 = 428),
                // whatever its stored size. The same factor is used in all ten slots of both
                // listing methods.
                img = img.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                // Adding the shared port1 object back after removeAll puts it first in the
                // container. revalidate lays the container out again so the added panel takes its
                // place.
                PerformancePortafolio.contenedorPortafolio.add(port1);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port1.IMGportafolio.setIcon(icon);
                // Text fields are read from the row the cursor is on, so all reads for a slot must
                // finish before the next block calls next().
                port1.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port1.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port1.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));
                
            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 1 ... :c");

            }

            //PORTAFOLIO 2
            if (conexionpws.rs.next()) {

                // The second row, when there is one, fills port2, which is added after port1, so
                // the container keeps the query's ID order.
                System.out.println("Visualizamos la imagen de portada del portafolio 2...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img2 = Toolkit.getDefaultToolkit().createImage(image);
                img2 = img2.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                PerformancePortafolio.contenedorPortafolio.add(port2);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port2.IMGportafolio.setIcon(icon2);
                port2.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port2.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port2.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 2 ... :c");

            }
            
            //PORTAFOLIO 3
            if (conexionpws.rs.next()) {

                // Each block relies on the previous one having advanced the cursor, so reordering
                // or dropping a block shifts which row lands in which panel.
                System.out.println("Visualizamos la imagen de portada del portafolio 3...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img3 = Toolkit.getDefaultToolkit().createImage(image);
                img3 = img3.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon3 = new ImageIcon(img3);

                PerformancePortafolio.contenedorPortafolio.add(port3);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port3.IMGportafolio.setIcon(icon3);
                port3.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port3.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port3.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 3 ... :c");

            }
            
            
            //PORTAFOLIO 4
            if (conexionpws.rs.next()) {

                // Fourth row into port4. It is reached only if rows one to three existed, because
                // each earlier block consumed one row.
                System.out.println("Visualizamos la imagen de portada del portafolio 4...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img4 = Toolkit.getDefaultToolkit().createImage(image);
                img4 = img4.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon4 = new ImageIcon(img4);

                PerformancePortafolio.contenedorPortafolio.add(port4);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port4.IMGportafolio.setIcon(icon4);
                port4.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port4.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port4.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 4 ... :c");

            }
            
            
            //PORTAFOLIO 5
            if (conexionpws.rs.next()) {

                // Fifth row into port5, at the same 504 by 428 cover size as the slots before it.
                System.out.println("Visualizamos la imagen de portada del portafolio 5...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img5 = Toolkit.getDefaultToolkit().createImage(image);
                img5 = img5.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon5 = new ImageIcon(img5);

                PerformancePortafolio.contenedorPortafolio.add(port5);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port5.IMGportafolio.setIcon(icon5);
                port5.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port5.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port5.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 5 ... :c");

            }
            
            //PORTAFOLIO 6
            if (conexionpws.rs.next()) {

                // Sixth row into port6. Panels for slots without a row are never added, so the
                // container holds exactly as many panels as rows read, up to ten.
                System.out.println("Visualizamos la imagen de portada del portafolio 6...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img6 = Toolkit.getDefaultToolkit().createImage(image);
                img6 = img6.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon6 = new ImageIcon(img6);

                PerformancePortafolio.contenedorPortafolio.add(port6);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port6.IMGportafolio.setIcon(icon6);
                port6.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port6.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port6.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 6 ... :c");

            }
            
            //PORTAFOLIO 7
            if (conexionpws.rs.next()) {

                System.out.println("Visualizamos la imagen de portada del portafolio 7...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img7 = Toolkit.getDefaultToolkit().createImage(image);
                img7 = img7.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon7 = new ImageIcon(img7);

                PerformancePortafolio.contenedorPortafolio.add(port7);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port7.IMGportafolio.setIcon(icon7);
                port7.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port7.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port7.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 7 ... :c");

            }
            
            
            //PORTAFOLIO 8
            if (conexionpws.rs.next()) {

                // Eighth row into port8, following the same read, scale, add and fill steps.
                System.out.println("Visualizamos la imagen de portada del portafolio 8...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img8 = Toolkit.getDefaultToolkit().createImage(image);
                img8 = img8.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon8 = new ImageIcon(img8);

                PerformancePortafolio.contenedorPortafolio.add(port8);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port8.IMGportafolio.setIcon(icon8);
                port8.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port8.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port8.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 8 ... :c");

            }
            
            //PORTAFOLIO 9
            if (conexionpws.rs.next()) {

                // Ninth row into port9.
                System.out.println("Visualizamos la imagen de portada del portafolio 9...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img9 = Toolkit.getDefaultToolkit().createImage(image);
                img9 = img9.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon9 = new ImageIcon(img9);

                PerformancePortafolio.contenedorPortafolio.add(port9);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port9.IMGportafolio.setIcon(icon9);
                port9.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port9.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port9.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 9 ... :c");

            }
            
            //PORTAFOLIO 10
            if (conexionpws.rs.next()) {

                // port10 is the last slot. An eleventh row, if there is one, is never read,
                // because no later block calls next() again.
                System.out.println("Visualizamos la imagen de portada del portafolio 10...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img10 = Toolkit.getDefaultToolkit().createImage(image);
                img10 = img10.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon10 = new ImageIcon(img10);

                PerformancePortafolio.contenedorPortafolio.add(port10);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port10.IMGportafolio.setIcon(icon10);               
                port10.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port10.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port10.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 10 ... :c");

            }            

            // Reached only when every block ran without an exception. It disconnects the wrapper
            // and closes this method's connection.
            conexionpws.con.Desconectar();
            cc.close();

        } catch (Exception e) {

            // A failure in any block stops the rest. Panels already added stay in the container
            // with the values they received.
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo de visualizacion de portafolios");

        }

        // Runs after both the normal and the failing path, so the wrapper is disconnected even
        // when the query failed.
        conexionpws.con.Desconectar();
        
        // jButton1 is shown on the user's own listing. The null check skips it when the static
        // field has not been set.
        if(PerformancePortafolio.jButton1 != null ){
            
            PerformancePortafolio.jButton1.setVisible(true);
            
        }

    }
    
    /////MOSTRAR PROYECTOS DE OTRO USUARIO
    
        public static String UsuarioSeleccionado;
        
    /**
     * Lists up to ten projects of the account named in UsuarioSeleccionado, which must be set
     * first, using the same slot-by-slot steps as VisualizarProyectos. It then shows jButton1 only
     * when that account is the logged-in one.
     */
    public static void VisualizarProyectosUsuarioSeleccionado() {
        
        //LIMPIAMOS ESPACIO
        PerformancePortafolio.contenedorPortafolio.removeAll();
        
        System.out.println("Inicia la visualizacion de los proyectos del usuario: " + UsuarioSeleccionado + "...");

        // Replaces conexionpws.con with a fresh instance for this query, as VisualizarProyectos
        // does.
        conexionpws.con = new conexionpws();

        try {

            Connection cc = conexionpws.con.getConnection();

            conexionpws.ps = cc.prepareStatement("SELECT nombre_proyecto, identidad_autor, descripcion, software_utilizado, vistas, likes, portada_img FROM portafolios WHERE identidad_autor = ? ORDER BY ID DESC");
            // The only change from VisualizarProyectos' query is the key: the selected account
            // instead of Sesion.NombreCuenta.
            conexionpws.ps.setString(1, UsuarioSeleccionado);

            conexionpws.rs = conexionpws.ps.executeQuery();

            byte[] image = null;

            //PORTAFOLIO 1            
            if (conexionpws.rs.next()) {

                // The n-th row of the selected account's projects, in ID descending order, fills
                // port n, as in the other listing method.
                System.out.println("Visualizamos la imagen de portada del portafolio 1...");

                image = conexionpws.rs.getBytes("portada_img");
                // IMG1 is shared with VisualizarProyectos, so it holds the last cover read by
                // whichever listing ran most recently.
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                // These are the same ten panel objects VisualizarProyectos uses. Whichever listing
                // ran last determines what they show, which is why the container is cleared at the
                // start.
                PerformancePortafolio.contenedorPortafolio.add(port1);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port1.IMGportafolio.setIcon(icon);
                port1.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port1.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port1.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));
                
            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 1 ... :c");

            }

            //PORTAFOLIO 2
            if (conexionpws.rs.next()) {

                // The second row fills port2. Without one, this block and every later one add no
                // panel.
                System.out.println("Visualizamos la imagen de portada del portafolio 2...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img2 = Toolkit.getDefaultToolkit().createImage(image);
                img2 = img2.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);

                PerformancePortafolio.contenedorPortafolio.add(port2);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port2.IMGportafolio.setIcon(icon2);
                port2.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port2.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port2.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 2 ... :c");

            }
            
            //PORTAFOLIO 3
            if (conexionpws.rs.next()) {

                // Third row into port3, at the same 504 by 428 cover size.
                System.out.println("Visualizamos la imagen de portada del portafolio 3...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img3 = Toolkit.getDefaultToolkit().createImage(image);
                img3 = img3.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon3 = new ImageIcon(img3);

                PerformancePortafolio.contenedorPortafolio.add(port3);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port3.IMGportafolio.setIcon(icon3);
                port3.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port3.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port3.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 3 ... :c");

            }
            
            
            //PORTAFOLIO 4
            if (conexionpws.rs.next()) {

                // Fourth row into port4. Order depends on each earlier block having consumed
                // exactly one row.
                System.out.println("Visualizamos la imagen de portada del portafolio 4...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img4 = Toolkit.getDefaultToolkit().createImage(image);
                img4 = img4.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon4 = new ImageIcon(img4);

                PerformancePortafolio.contenedorPortafolio.add(port4);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port4.IMGportafolio.setIcon(icon4);
                port4.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port4.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port4.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 4 ... :c");

            }
            
            
            //PORTAFOLIO 5
            if (conexionpws.rs.next()) {

                // Fifth row into port5.
                System.out.println("Visualizamos la imagen de portada del portafolio 5...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img5 = Toolkit.getDefaultToolkit().createImage(image);
                img5 = img5.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon5 = new ImageIcon(img5);

                PerformancePortafolio.contenedorPortafolio.add(port5);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port5.IMGportafolio.setIcon(icon5);
                port5.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port5.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port5.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 5 ... :c");

            }
            
            //PORTAFOLIO 6
            if (conexionpws.rs.next()) {

                // Sixth row into port6.
                System.out.println("Visualizamos la imagen de portada del portafolio 6...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img6 = Toolkit.getDefaultToolkit().createImage(image);
                img6 = img6.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon6 = new ImageIcon(img6);

                PerformancePortafolio.contenedorPortafolio.add(port6);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port6.IMGportafolio.setIcon(icon6);
                port6.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port6.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port6.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 6 ... :c");

            }
            
            //PORTAFOLIO 7
            if (conexionpws.rs.next()) {

                // Seventh row into port7.
                System.out.println("Visualizamos la imagen de portada del portafolio 7...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img7 = Toolkit.getDefaultToolkit().createImage(image);
                img7 = img7.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon7 = new ImageIcon(img7);

                PerformancePortafolio.contenedorPortafolio.add(port7);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port7.IMGportafolio.setIcon(icon7);
                port7.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port7.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port7.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 7 ... :c");

            }
            
            
            //PORTAFOLIO 8
            if (conexionpws.rs.next()) {

                // Eighth row into port8.
                System.out.println("Visualizamos la imagen de portada del portafolio 8...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img8 = Toolkit.getDefaultToolkit().createImage(image);
                img8 = img8.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon8 = new ImageIcon(img8);

                PerformancePortafolio.contenedorPortafolio.add(port8);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port8.IMGportafolio.setIcon(icon8);
                port8.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port8.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port8.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 8 ... :c");

            }
            
            //PORTAFOLIO 9
            if (conexionpws.rs.next()) {

                // Ninth row into port9.
                System.out.println("Visualizamos la imagen de portada del portafolio 9...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img9 = Toolkit.getDefaultToolkit().createImage(image);
                img9 = img9.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon9 = new ImageIcon(img9);

                PerformancePortafolio.contenedorPortafolio.add(port9);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port9.IMGportafolio.setIcon(icon9);
                port9.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port9.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port9.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 9 ... :c");

            }
            
            //PORTAFOLIO 10
            if (conexionpws.rs.next()) {

                // Tenth and last slot. Rows beyond it are not read.
                System.out.println("Visualizamos la imagen de portada del portafolio 10...");

                image = conexionpws.rs.getBytes("portada_img");
                IMG1 = conexionpws.rs.getBytes("portada_img");
                Image img10 = Toolkit.getDefaultToolkit().createImage(image);
                img10 = img10.getScaledInstance((int) (0.4 * 1260), (int) (0.4 * 1070), Image.SCALE_SMOOTH);
                ImageIcon icon10 = new ImageIcon(img10);

                PerformancePortafolio.contenedorPortafolio.add(port10);
                PerformancePortafolio.contenedorPortafolio.revalidate();
                
                port10.IMGportafolio.setIcon(icon10);               
                port10.txtnombreProyecto.setText(conexionpws.rs.getString("nombre_proyecto"));
                port10.txtAutorProyecto.setText(conexionpws.rs.getString("identidad_autor"));
                port10.txtdescripionProyecto.setText(conexionpws.rs.getString("descripcion"));

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN DEL PORTAFOLIO 10 ... :c");

            }            

            // Normal path: disconnects the wrapper and closes this method's connection.
            conexionpws.con.Desconectar();
            cc.close();

        } catch (Exception e) {

            // On failure the panels already filled stay. The button check below still runs.
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo de visualizacion de portafolios");

        }

        conexionpws.con.Desconectar();
        
        // Sesion.NombreCuenta is the receiver of equals, so a null UsuarioSeleccionado compares as
        // unequal and the button is hidden. Unlike VisualizarProyectos, there is no null check on
        // jButton1 here, so the button must already exist.
        if(Sesion.NombreCuenta.equals(UsuarioSeleccionado)){
            
               System.out.println("El usuario es el propietario de ese portafolio");
               PerformancePortafolio.jButton1.setVisible(true);
        
                } else {
        
                    System.out.println("El usuario esta visualizando otro portafolio");
                    PerformancePortafolio.jButton1.setVisible(false);
                
             }

    }
    
    
    //////////////////MOSTRARA A AHORA DATOS DEL PROYECTO SELECCIONADO
    
        public static void MostrarInterface_pf_portafolio_Info() {
            
            //REMOVEMOS LO QUE ES CONTENIDO Y PERFORMANCE EN EL PANEL GENERAL
            pd_perfil.panelPerformanceGeneral.removeAll();
            
            // Replaces whatever the general panel held with the single shared PortInfo panel.
            // Removing first keeps the previous view from staying beside it.
            pd_perfil.panelPerformanceGeneral.add(PortInfo);
            
            // The repaint, UI refresh and revalidate calls update the look and the layout so the
            // swap shows at once.
            pd_perfil.panelPerformanceGeneral.repaint();
            pd_perfil.panelPerformanceGeneral.updateUI();
            pd_perfil.panelPerformanceGeneral.revalidate();
            PortInfo.setVisible(true);
            
            //INSERTAMOS EL NOMBRE DEL PROYECTO A CEL PANEL
            PortInfo.txtNombreProyecto.setText(NombreProyecto);
            // All values come from the static fields that VerContenidoFolios fills. Called before
            // those are set, the panel shows the previous project's values, or null text the first
            // time.
            PortInfo.jLabel26.setText(NombreProyecto);
            // Counts are turned into text, so 12 views show as "12" and 3 likes as "3".
            PortInfo.jLabel4.setText(String.valueOf(Vistas));
            PortInfo.jLabel5.setText(String.valueOf(Likes));
            PortInfo.jLabel22.setText(NombreProyecto);
            PortInfo.descripcionTXT.setText(DescripcionProyecto);

            
    }
        
     //HACEMOS NULA LA IMAGEN QUE ESTAN EN LABELS
    public static void LimpiarLabel() {
        
        // Clears all ten gallery labels so that a project with fewer images than the previous one
        // shows no leftovers. VerImagenesDeGalerias calls this before loading.
        System.out.println("Limpiamos label...");
        
        PortInfo.proyectoIMG1.setIcon(null);
        PortInfo.proyectoIMG2.setIcon(null);
        PortInfo.proyectoIMG3.setIcon(null);
        PortInfo.proyectoIMG4.setIcon(null);
        PortInfo.proyectoIMG5.setIcon(null);        
        PortInfo.proyectoIMG6.setIcon(null);
        PortInfo.proyectoIMG7.setIcon(null);
        PortInfo.proyectoIMG8.setIcon(null);
        PortInfo.proyectoIMG9.setIcon(null);
        PortInfo.proyectoIMG10.setIcon(null);

    }
        
    ///METODO PARA MOSTRAR LA PANTALLA DE CONTENIDO DE FOLIO
    public static void VerContenidoFolios() {

        // Looks up one project by AutorP and NombreP, copies its columns into the static project
        // fields and switches to PortInfo. After that it always loads the gallery for whatever
        // project the fields name.
        conexionpws.con = new conexionpws();
        Connection cc = conexionpws.con.getConnection();

        String SQL = "";

        try {

            // Both author and name must match, so projects with the same name from different
            // authors are told apart. If several rows match, only the first is read.
            SQL = "SELECT nombre_proyecto, identidad_autor, descripcion, software_utilizado, vistas, likes, avatarAutor FROM portafolios WHERE identidad_autor = ? and nombre_proyecto= ?";
            // This method uses its own local statement and result set, not the shared ps and rs
            // fields on conexionpws.
            PreparedStatement st = cc.prepareStatement(SQL);
            st.setString(1, AutorP);
            st.setString(2, NombreP);
            ResultSet rs = st.executeQuery();
            byte[] image = null;

            //      PREPARAMOS LA INTERFAZ                               
            if (rs.next()) {

                System.out.println("Folio Seleccionado...");

               //SI ENCONTRAMOS EL FOLIO BUSCADO COLOCAMOS EN EL LABEL LA IMAGEN DEL USUARIO AL CUAL LE PERTENECE EL FOLIO
                image = rs.getBytes("avatarAutor");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                // The author's avatar is scaled to a fixed 90 by 90 pixels for folio.avatarAutor,
                // whatever its stored size.
                img = img.getScaledInstance(90, 90, Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                folio.avatarAutor.setIcon(icon);

                System.out.println("el AUTOR ES: " + Portafolio.AutorP);

                //// EL SIGUIENTE PASO ES CAPTURA LAS CARACTERISTICA DEL FOLIO
                System.out.println("capturamosel contenido del folio y lo representamos graficamentel");
                
                // These fields must be set before MostrarInterface_pf_portafolio_Info and
                // VerImagenesDeGalerias run, since both read them. AutorProyecto in particular
                // becomes the author key of the gallery query.
                NombreProyecto = rs.getString("nombre_proyecto");
                DescripcionProyecto = rs.getString("descripcion");
                AutorProyecto = rs.getString("identidad_autor");
                Software = rs.getString("software_utilizado");
                Vistas = rs.getInt("vistas");
                Likes = rs.getInt("likes");
                // The raw, unscaled avatar bytes are also kept in
                // Sesion.imagenAvatarPortafolioAutor, separate from the 90 by 90 icon set above.
                Sesion.imagenAvatarPortafolioAutor = rs.getBytes("avatarAutor");
                
                //CAMBIAMOS DE PANEL
                MostrarInterface_pf_portafolio_Info();
                
            } else {

                // With no matching row, the project fields keep their previous values and the view
                // is not switched.
                System.out.println("No se encuentra el folio en la base de datos !");
                
                conexionpws.con.Desconectar();
                cc.close();

            }

            conexionpws.con.Desconectar();
            cc.close();

        } catch (Exception e) {

            // After the lookup succeeds, fails or finds nothing, the gallery load that follows the
            // catch still runs, using whatever NombreProyecto and AutorProyecto hold at that
            // point.
            System.out.println("Error de BD en metodo portafolio");
            conexionpws.con.Desconectar();

        }
        
        //CARGAMOS LAS IMAGENES DE LAS GALERIAS DEL PORTAFOLIO
        VerImagenesDeGalerias();

    }
    
    //METORO PARA MOSTRAR LAS IMAGENES DEL PORTAFOLIO
        public static void VerImagenesDeFoliosx() {

        // Reads the five columns img1 to img5 from the one portafolios row matched by project name
        // and puts them into the first five gallery labels. The gallery that VerContenidoFolios
        // loads comes from VerImagenesDeGalerias instead.
        System.out.println("Inicia la visualizacion de las imagenes del proyecto: " + NombreProyecto + "...");

        conexionpws.con = new conexionpws();

        try {

            Connection cc = conexionpws.con.getConnection();
            
            // Only the name is matched, so when two authors share a project name, the first row
            // returned supplies all five images.
            conexionpws.ps = cc.prepareStatement("SELECT img1, img2, img3, img4, img5 FROM portafolios WHERE nombre_proyecto = ?");
            conexionpws.ps.setString(1, NombreProyecto);

            conexionpws.rs = conexionpws.ps.executeQuery();

            byte[] image = null;

            //IMAGEN 1            
            if (conexionpws.rs.next()) {

                // All five images come from the same row, so when there is no row, all five labels
                // keep what they held before.
                image = conexionpws.rs.getBytes("img1");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                // Gallery images are scaled to 982 by 486 pixels: 0.78 × 1260 = 982.8, which the
                // int cast truncates to 982.
                img = img.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                PortInfo.proyectoIMG1.setIcon(icon);
                
                //IMAGEN 2
                image = conexionpws.rs.getBytes("img2");
                Image img2 = Toolkit.getDefaultToolkit().createImage(image);
                img2 = img2.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);
                
                PortInfo.proyectoIMG2.setIcon(icon2);
                
                //IMAGEN 3
                image = conexionpws.rs.getBytes("img3");
                Image img3 = Toolkit.getDefaultToolkit().createImage(image);
                img3 = img3.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon3 = new ImageIcon(img3);
                
                PortInfo.proyectoIMG3.setIcon(icon3);
                
                //IMAGEN 4
                image = conexionpws.rs.getBytes("img4");
                Image img4 = Toolkit.getDefaultToolkit().createImage(image);
                img4 = img4.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon4 = new ImageIcon(img4);
                
                PortInfo.proyectoIMG4.setIcon(icon4);
                
                //IMAGEN 5
                image = conexionpws.rs.getBytes("img5");
                Image img5 = Toolkit.getDefaultToolkit().createImage(image);
                img5 = img5.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon5 = new ImageIcon(img5);
                
                PortInfo.proyectoIMG5.setIcon(icon5);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 1 DE LA GALERIA");

            }


            conexionpws.con.Desconectar();
            cc.close();

        } catch (Exception e) {

            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo de visualizacion de portafolios");

        }

        conexionpws.con.Desconectar();

    }



//////////////METODO PARA AGREGAR LAS IMAGENES DEL PORTAFOLIO
        
        public static void AgregarImagenGaleria(){
        
        // Stores the image file chosen in InsertarImagen as a new gallery row for the open
        // project, closes the picker and reloads the gallery labels.
        System.out.println("Agregando contenido a la galeria...");
        
        conexionpws.con = new conexionpws();
        
        try {
       
            Connection cc = conexionpws.con.getConnection();
            
            // Each image is stored under the project currently viewed (NombreProyecto) and the
            // logged-in account, which the gallery matches to the project's author: the add button
            // shows on one's own projects only. Only the first ten rows for a project are ever shown.
            conexionpws.ps = cc.prepareStatement("INSERT INTO imagenes_portafolioz (nombre_proyecto, autor_proyecto, img) VALUES(?,?,?) ");
            
            conexionpws.ps.setString(1, NombreProyecto );
            conexionpws.ps.setString(2, Sesion.NombreCuenta);
            
            // The file is closed once the insert has run, whether it succeeded or not.
            try (FileInputStream Avatar = new FileInputStream(InsertarImagen.rutaIMGG)) {
                conexionpws.ps.setBinaryStream(3, Avatar);

                conexionpws.ps.executeUpdate();
            }
            
            System.out.println("¡ Nueva Imagen agregada a la galeria con exito !...");
            // Shows the gallery at once. VerImagenesDeGalerias then sets its visibility again,
            // depending on whether any row comes back.
            PortInfo.galeria.setVisible(true);
            
            // The picker is closed and cleared only after a successful insert. On failure it keeps
            // its chosen image and path.
            InsertarImagen.INSIMG.dispose();
            InsertarImagen.INSIMG.setVisible(false);
            InsertarImagen.jLabel1.setIcon(null);
            InsertarImagen.rutaIMGgaleria.setText("");
            InsertarImagen.rutaIMGG = ""; // the next image is chosen anew, as AgregarPortafolio.rutaIMG
            
            // The reload replaces conexionpws.con, so the Desconectar call below acts on the
            // instance created there, while cc closes this method's connection.
            VerImagenesDeGalerias();
            
            conexionpws.con.Desconectar();
            cc.close();
            
        } catch (Exception ex){
            
            // Failure to open the file or to insert ends here, and the shared Login.WR dialog is
            // shown with a gallery error text.
            System.out.println("Error de Creacion nuevo portafolio");
            Login.WR.setVisible(false);
            Login.WR.setVisible(true); //ponemos el true
            Login.WR.WRTITULO.setText("ERROR DE CONEXION");
            Login.WR.WRDESCRIPCION.setText("No fue posible agregar la imagen a tu galeria.");
            conexionpws.con.Desconectar();
            
            conexionpws.con.Desconectar();
            
        }
        
    }
        
    //METODO PARA MOSTRAR LAS IMAGENES
    public static void VerImagenesDeGalerias() {
        
        //LIMPIAMOS LOS LABELS SI HAY ALGO EN EL CONTENIDO
        LimpiarLabel();

        // NombreProyecto and AutorProyecto must already name the project. Up to ten rows fill
        // proyectoIMG1 to proyectoIMG10 in order, and extra rows are not read.
        System.out.println("Inicia la visualizacion de las imagenes del proyecto: " + NombreProyecto + "...");

        conexionpws.con = new conexionpws();

        try {

            Connection cc = conexionpws.con.getConnection();
            
            // Rows are matched on project name and author (AutorProyecto, read with NombreProyecto
            // by VerContenidoFolios), so another author's project of the same name adds none.
            // There is no ORDER BY, so which row lands in which label is left to the database.
            conexionpws.ps = cc.prepareStatement("SELECT img FROM imagenes_portafolioz WHERE nombre_proyecto = ? AND autor_proyecto = ?");
            conexionpws.ps.setString(1, NombreProyecto);
            conexionpws.ps.setString(2, AutorProyecto);
            
            // The shared rs field holds the rows. Each block below reads one of them with a single
            // next() call.
            conexionpws.rs = conexionpws.ps.executeQuery();
            
            byte[] image = null;

            //IMAGEN 1            
            if (conexionpws.rs.next()) {

                // Each row has a single img column, so each block reads exactly one image for its
                // label.
                image = conexionpws.rs.getBytes("img");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                // Same 982 by 486 target size as VerImagenesDeFoliosx (0.78 × 1260 truncated to
                // 982).
                img = img.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                
                //INSERTAMOS LA IMAGEN EN EL PRIMER NOMBRE SI ES QUE VIENE ALGO
                PortInfo.proyectoIMG1.setIcon(icon);
                
                // The gallery panel's visibility depends only on the first row: shown when one
                // exists, hidden when the project has no images at all.
                PortInfo.galeria.setVisible(true);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 1 DE LA GALERIA");
                PortInfo.galeria.setVisible(false);
                

            }
            
                       
            //IMAGEN 2
            if (conexionpws.rs.next()) {

                // Slots 2 to 10 only set icons. With no row, they leave their label as
                // LimpiarLabel cleared it and do not change the gallery's visibility.
                image = conexionpws.rs.getBytes("img");
                Image img2 = Toolkit.getDefaultToolkit().createImage(image);
                img2 = img2.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon2 = new ImageIcon(img2);
                
                PortInfo.proyectoIMG2.setIcon(icon2);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 2 DE LA GALERIA");

            }
            
            
            //IMAGEN 3
            if (conexionpws.rs.next()) {

                // Third image into proyectoIMG3. Each block depends on the earlier ones having
                // consumed one row each.
                image = conexionpws.rs.getBytes("img");
                Image img3 = Toolkit.getDefaultToolkit().createImage(image);
                img3 = img3.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon3 = new ImageIcon(img3);
                
                PortInfo.proyectoIMG3.setIcon(icon3);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 3 DE LA GALERIA");

            }
            
            
            //IMAGEN 4
            if (conexionpws.rs.next()) {

                // Fourth image into proyectoIMG4.
                image = conexionpws.rs.getBytes("img");
                Image img4 = Toolkit.getDefaultToolkit().createImage(image);
                img4 = img4.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon4 = new ImageIcon(img4);
                
                PortInfo.proyectoIMG4.setIcon(icon4);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 4 DE LA GALERIA");

            }
            
            
            //IMAGEN 5
            if (conexionpws.rs.next()) {

                // Fifth image into proyectoIMG5.
                image = conexionpws.rs.getBytes("img");
                Image img5 = Toolkit.getDefaultToolkit().createImage(image);
                img5 = img5.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon5 = new ImageIcon(img5);
                
                PortInfo.proyectoIMG5.setIcon(icon5);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 5 DE LA GALERIA");

            }
            
            //IMAGEN 6
            if (conexionpws.rs.next()) {

                // Sixth image into proyectoIMG6. VerImagenesDeFoliosx never fills the labels from
                // here on, so only this method uses them.
                image = conexionpws.rs.getBytes("img");
                Image img6 = Toolkit.getDefaultToolkit().createImage(image);
                img6 = img6.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon6 = new ImageIcon(img6);
                
                PortInfo.proyectoIMG6.setIcon(icon6);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 6 DE LA GALERIA");

            }
            
            //IMAGEN 7
            if (conexionpws.rs.next()) {

                // Seventh image into proyectoIMG7.
                image = conexionpws.rs.getBytes("img");
                Image img7 = Toolkit.getDefaultToolkit().createImage(image);
                img7 = img7.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon7 = new ImageIcon(img7);
                
                PortInfo.proyectoIMG7.setIcon(icon7);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 7 DE LA GALERIA");

            }
            
            
            //IMAGEN 8
            if (conexionpws.rs.next()) {

                // Eighth image into proyectoIMG8.
                image = conexionpws.rs.getBytes("img");
                Image img8 = Toolkit.getDefaultToolkit().createImage(image);
                img8 = img8.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon8 = new ImageIcon(img8);
                
                PortInfo.proyectoIMG8.setIcon(icon8);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 8 DE LA GALERIA");

            }
            
            //IMAGEN 9
            if (conexionpws.rs.next()) {

                // Ninth image into proyectoIMG9.
                image = conexionpws.rs.getBytes("img");
                Image img9 = Toolkit.getDefaultToolkit().createImage(image);
                img9 = img9.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon9 = new ImageIcon(img9);
                
                PortInfo.proyectoIMG9.setIcon(icon9);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 9 DE LA GALERIA");

            }
            
            //IMAGEN 10
            if (conexionpws.rs.next()) {

                image = conexionpws.rs.getBytes("img");
                Image img10 = Toolkit.getDefaultToolkit().createImage(image);
                img10 = img10.getScaledInstance((int) (0.78 * 1260), 486, Image.SCALE_SMOOTH);
                ImageIcon icon10 = new ImageIcon(img10);
                
                PortInfo.proyectoIMG10.setIcon(icon10);

            } else {

                System.out.println("IMPOSIBLE VER LA IMAGEN 10 DE LA GALERIA");

            }           


            // Normal path: disconnects the wrapper and closes this method's connection after up to
            // ten rows were read.
            conexionpws.con.Desconectar();
            cc.close();

        } catch (Exception e) {

            // An exception in any block stops the rest. Labels already set keep their images, and
            // the later ones stay as LimpiarLabel left them.
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo de visualizacion de galerias");

        }

        // Runs after both the normal and the failing path, so the wrapper is disconnected even
        // when the query failed.
        conexionpws.con.Desconectar();

    }
    
    ///METODOS PARA ACTUALIZAR DATOS DE PROYECTO
    
    public static void EditarUnProyecto() {

        System.out.println("Creando Nuevo Proyecto...");
        conexionpws.con = new conexionpws();

        try {

            Connection cc = conexionpws.con.getConnection();

            conexionpws.con.Desconectar();
            cc.close();

        } catch (Exception ex) {

            System.out.println("Error de BD Enviar SolicitudDeAmistad");
            Login.WR.setVisible(false);
            Login.WR.setVisible(true); //ponemos el true
            Login.WR.WRTITULO.setText("ERROR DE CONEXION");
            Login.WR.WRDESCRIPCION.setText("No fue posible enviar la solicitud de amistad, hay problemas de comunicacion con tu conexion a internet.");
            conexionpws.con.Desconectar();
            UsuarioContent.btnAgregarAmigo1.setVisible(true);

            conexionpws.con.Desconectar();

        }

    }    
    
    public static void EliminarUnProyecto() {

        System.out.println("Creando Nuevo Proyecto...");
        conexionpws.con = new conexionpws();
       
        try {

            Connection cc = conexionpws.con.getConnection();

            conexionpws.con.Desconectar();
            cc.close();

        } catch (Exception ex) {

            System.out.println("Error de BD Enviar SolicitudDeAmistad");
            Login.WR.setVisible(false);
            Login.WR.setVisible(true); //ponemos el true
            Login.WR.WRTITULO.setText("ERROR DE CONEXION");
            Login.WR.WRDESCRIPCION.setText("No fue posible enviar la solicitud de amistad, hay problemas de comunicacion con tu conexion a internet.");
            conexionpws.con.Desconectar();
            UsuarioContent.btnAgregarAmigo1.setVisible(true);

            conexionpws.con.Desconectar();

        }

    }  
      
    public static void COMENTARIOS() {

        System.out.println("Creando Nuevo Proyecto...");
        conexionpws.con = new conexionpws();
       
        try {

            Connection cc = conexionpws.con.getConnection();

            conexionpws.con.Desconectar();
            cc.close();

        } catch (Exception ex) {

            System.out.println("Error de BD Enviar SolicitudDeAmistad");
            Login.WR.setVisible(false);
            Login.WR.setVisible(true); //ponemos el true
            Login.WR.WRTITULO.setText("ERROR DE CONEXION");
            Login.WR.WRDESCRIPCION.setText("No fue posible enviar la solicitud de amistad, hay problemas de comunicacion con tu conexion a internet.");
            conexionpws.con.Desconectar();
            UsuarioContent.btnAgregarAmigo1.setVisible(true);

            conexionpws.con.Desconectar();

        }

    }  




        
    
}
