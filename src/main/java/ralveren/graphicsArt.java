/*
 * Shows the twenty newest rows of the graphicsarts table as animated Swing cards, uploads a user's
 * images to a remote host over SSH, and records paid ratings. There are two display paths.
 * VisualizarGraphicsArts2 builds cards from URL columns through crearPanel.
 * VisualizarGraphicsArts3 turns stored file names into HTTP URLs through crearPanelDesdeVPS and
 * adds the finished cards on the event thread. Both stop and clear timersAnimacion before emptying
 * the shared container. Uploads render a label's icon to a fixed-size JPEG, take the next sequence
 * number from the server listing, upload it to a staging folder and move it into the web folder.
 * Rating buttons store the row id on the button and copy it into VariableInsercion before calling
 * InsertarUnaValoracion2.
 */
package ralveren;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.filechooser.FileNameExtensionFilter;

import pd_InterfacesGraficas.pd_graphicsArt;

import selmeLia.gr1;
import selmeLia.grTriple1;
import selmeLia.grVRT1;

import belririx.home;

/**
 * Every member is static, so the flags, cache, timer list and VariableInsercion are shared by all
 * cards and all callers for the life of the class.
 */
public class graphicsArt {

    public static byte[] imagenAutor;
    public static byte[] triptico1 = null;
    public static byte[] triptico2 = null;
    public static byte[] triptico3 = null;
    /**
     * Re-entry guard for VisualizarGraphicsArts3. It is set before the query and cleared in that
     * method's finally block, so a failed load does not leave it stuck at true.
     */
    private static boolean enEjecucion = false;
    /**
     * Keyed only by the URL string, and entries are never removed. A later request for the same
     * URL at a different width and height gets the icon at the size of the first request.
     */
    private static final Map<String, ImageIcon> imageCache = new HashMap<>();
    /**
     * Staging folder on the remote host where uploads land. moverArchivoAApache then moves them
     * into the web folder that the public URLs point to.
     */
    private static final String VPS_IMAGE_PATH = "/root/pixeldesignsoftware/graphics_arts/";
    // Animation timers of the cards on show; stopped when the cards are removed for a refresh.
    private static final List<Timer> timersAnimacion = new ArrayList<>();
    
    /**
     * Replaces conexionpws.con with a fresh instance and keeps the statement and result set in
     * conexionpws's static fields. A null tipoAnimacion makes the switch in crearPanel throw
     * NullPointerException, which the outer catch logs, and rows after it are not shown.
     */
    public static void VisualizarGraphicsArts2() {
        System.out.println("Inicia la visualizaci\u00f3n de los Graphics ARTs de todos los usuarios");
        conexionpws.con = new conexionpws();

        try (Connection cc = conexionpws.con.getConnection()) {
            // Returning here keeps the cards already on screen, because nothing has been removed
            // yet.
            if (cc == null || cc.isClosed()) {
                System.out.println("Error: La conexi\u00f3n est\u00e1 cerrada antes de la consulta.");
                return;
            }

            // The query runs before the old cards are removed. If it throws, the container keeps
            // its previous contents.
            conexionpws.ps = cc.prepareStatement("SELECT * FROM graphicsarts ORDER BY ID DESC LIMIT 20");
            conexionpws.rs = conexionpws.ps.executeQuery();

            // Timers are stopped before removeAll. Otherwise the removed cards' timers would keep
            // firing and moving labels that are no longer shown.
            timersAnimacion.forEach(Timer::stop);
            timersAnimacion.clear();
            pd_graphicsArt.contenedorDeDebuts.removeAll();

            // Rows arrive newest first (ID DESC), so cards are added in that order. Rows whose
            // type matches none of the three names give null and are skipped.
            while (conexionpws.rs.next()) {
                String tipoAnimacion = conexionpws.rs.getString("tipoAnimacion");
                System.out.println("Visualizando: " + tipoAnimacion);

                JPanel panel = crearPanel(tipoAnimacion, conexionpws.rs);
                if (panel != null) {
                    pd_graphicsArt.contenedorDeDebuts.add(panel);
                }
            }

            // The components are added on the calling thread and only revalidated, with no repaint
            // call here.
            pd_graphicsArt.contenedorDeDebuts.revalidate();

        } catch (Exception e) {
            System.out.println("Error en VisualizarGraphicsArts2: " + e.getMessage());
        }
    }


    
    /**
     * Lists the web folder, not the staging folder, and takes the number after the last underscore
     * of each matching .jpg. For example, with base "ana_Horizonte_en_Movimiento" and the file
     * "ana_Horizonte_en_Movimiento_0003.jpg", the last part "0003" gives 3 and the method returns
     * 4. Because the match is by prefix, longer names that start with the same base are counted
     * too.
     */
    public static int obtenerSiguienteNumeroArchivoVPS(String baseNombre) {
        int maxNumero = 0;
        Session session = null;
        ChannelSftp sftpChannel = null;

        try {
            JSch jsch = new JSch();
            // Host and password come from system properties, with built-in fallbacks. The session
            // connect waits at most 30000 ms.
            session = jsch.getSession("root", System.getProperty("pixeldesign.vps.host", "203.0.113.10"), 22);
            session.setPassword(System.getProperty("pixeldesign.vps.password", "YOUR_SSH_PASSWORD"));
            session.setConfig("StrictHostKeyChecking", "no");
            session.connect(30000);

            Channel channel = session.openChannel("sftp");
            channel.connect();
            sftpChannel = (ChannelSftp) channel;

            @SuppressWarnings("unchecked")
            Vector<ChannelSftp.LsEntry> archivos = sftpChannel.ls("/var/www/html/imagenes/graphics_arts/");

            // Entries such as "." and ".." fail the prefix test and are ignored.
            for (ChannelSftp.LsEntry archivo : archivos) {
                String nombre = archivo.getFilename();
                if (nombre.startsWith(baseNombre) && nombre.endsWith(".jpg")) {
                    try {
                        // A name whose last segment is not digits, such as "..._final.jpg", throws
                        // NumberFormatException. It is logged and skipped, leaving maxNumero
                        // unchanged.
                        String[] partes = nombre.split("_");
                        String numeroStr = partes[partes.length - 1].replace(".jpg", "");
                        int numero = Integer.parseInt(numeroStr);
                        if (numero > maxNumero) {
                            maxNumero = numero;
                        }
                    } catch (NumberFormatException e) {
                        System.out.println("\u274c Error al obtener n\u00famero de archivo: " + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("\u274c Error en SFTP al obtener n\u00famero de archivo: " + e.getMessage());
        } finally {
            if (sftpChannel != null) sftpChannel.disconnect();
            if (session != null) session.disconnect();
        }

        // When the folder has no matching files, or when listing failed and the catch logged it,
        // maxNumero is still 0 and the result is 1.
        return maxNumero + 1;
    }
    
    // Método para verificar si un archivo ya existe en la carpeta de subida del VPS
    private static boolean existeArchivoEnVPS(String nombreArchivo) {
        Session session = null;
        ChannelSftp sftpChannel = null;
        try {
            JSch jsch = new JSch();
            session = jsch.getSession("root", System.getProperty("pixeldesign.vps.host", "203.0.113.10"), 22);
            session.setPassword(System.getProperty("pixeldesign.vps.password", "YOUR_SSH_PASSWORD"));
            session.setConfig("StrictHostKeyChecking", "no");
            session.connect(30000);

            Channel channel = session.openChannel("sftp");
            channel.connect();
            sftpChannel = (ChannelSftp) channel;

            // lstat throws SftpException when the path is absent. Any SftpException, including
            // other server-side errors, is read here as "does not exist".
            sftpChannel.lstat(VPS_IMAGE_PATH + nombreArchivo);
            return true;
        } catch (SftpException e) {
            return false; // No existe
        } catch (JSchException e) {
            System.out.println("Error en SFTP: " + e.getMessage());
            return false;
        } finally {
            if (sftpChannel != null) sftpChannel.disconnect();
            if (session != null) session.disconnect();
        }
    }

    // Encierra un argumento entre comillas simples para usarlo en un comando de shell
    private static String comillasShell(String valor) {
        // Each single quote becomes '\'' (close the quote, an escaped quote, reopen the quote).
        // For example a'b becomes 'a'\''b'. A null input becomes the text 'null' through
        // String.valueOf.
        return "'" + String.valueOf(valor).replace("'", "'\\''") + "'";
    }
    
    /**
     * Runs mv on the remote host through an exec channel. Unlike the SFTP methods, this session
     * connects with no timeout argument.
     */
    public static void moverArchivoAApache(String nombreArchivo) {
        String host = System.getProperty("pixeldesign.vps.host", "203.0.113.10");
        String user = "root";
        String password = System.getProperty("pixeldesign.vps.password", "YOUR_SSH_PASSWORD");
        String rutaOrigen = VPS_IMAGE_PATH + nombreArchivo;  // Ruta donde se subió la imagen
        // This is the folder that obtenerSiguienteNumeroArchivoVPS lists and that the returned
        // URLs serve under /imagenes/graphics_arts/. Numbering depends on files reaching this
        // folder.
        String rutaDestino = "/var/www/html/imagenes/graphics_arts/" + nombreArchivo;          // Ruta final en Apache

        try {
            JSch jsch = new JSch();
            Session session = jsch.getSession(user, host, 22);
            session.setPassword(password);
            session.setConfig("StrictHostKeyChecking", "no");
            session.connect();

            ChannelExec channel = (ChannelExec) session.openChannel("exec");
            // Both paths are quoted with comillasShell, so names with spaces or quotes reach mv as
            // exactly two arguments.
            String comando = "mv " + comillasShell(rutaOrigen) + " " + comillasShell(rutaDestino);
            channel.setCommand(comando);
            channel.connect();
            channel.disconnect();
            session.disconnect();

            System.out.println("\u2705 Imagen movida correctamente a Apache: " + nombreArchivo);
        } catch (JSchException e) {
            System.out.println("\u274c Error en la conexi\u00f3n SSH: " + e.getMessage());
        } catch (Exception e) {
            System.out.println("\u274c Error moviendo la imagen a Apache: " + e.getMessage());
        }
    }

    
    /**
     * Returns the public URL, or null when the label has no icon or an IOException occurs. The
     * icon must be an ImageIcon, or the cast throws. For example, NombreCuenta "ana", Seleccion
     * "Horizonte en Movimiento" and next number 4 give "ana_Horizonte_en_Movimiento_0004.jpg".
     */
    public static String subirImagenHorizonte(JLabel jLabel, String NombreCuenta, String Seleccion) {
        ImageIcon icon = (ImageIcon) jLabel.getIcon();
        if (icon == null) {
            JOptionPane.showMessageDialog(null, "No hay imagen seleccionada para subir.", "Advertencia", JOptionPane.WARNING_MESSAGE);
            return null;
        }

        try {
            // 🔹 Formatear el nombre del archivo
            String seleccionFormateada = Seleccion.replace(" ", "_");
            String baseNombre = NombreCuenta + "_" + seleccionFormateada;

            // 🔹 Obtener el siguiente número disponible en Apache
            int numero = obtenerSiguienteNumeroArchivoVPS(baseNombre);
            // %04d pads to four digits (4 becomes 0004). Numbers above 9999 simply get longer, and
            // the number parser still reads them.
            String nombreArchivo = baseNombre + "_" + String.format("%04d", numero) + ".jpg";

            // 🔹 Crear archivo temporal
            File tempFile = new File(nombreArchivo);

            // 🔹 Redimensionar la imagen antes de subir
            BufferedImage bufferedImage = new BufferedImage(4000, 400, BufferedImage.TYPE_INT_RGB);
            // The image is stretched to exactly 4000x400 whatever its aspect ratio. That matches
            // the size cargarPanelHorizonteDesdeVPS loads. TYPE_INT_RGB has no alpha, so
            // transparent parts come out as the buffer's initial black, and the JPEG writer gets a
            // format it accepts.
            Graphics2D g2d = bufferedImage.createGraphics();
            g2d.drawImage(icon.getImage(), 0, 0, 4000, 400, null);
            g2d.dispose();
            // The temporary file is written to the process's working directory under the final
            // name. The upload then reads it from there by absolute path.
            ImageIO.write(bufferedImage, "jpg", tempFile);

            // 🔹 Subir al VPS
            Vpspx.uploadFile(tempFile.getAbsolutePath(), VPS_IMAGE_PATH + nombreArchivo);

            // 🔹 Mover el archivo a Apache
            moverArchivoAApache(nombreArchivo);

            // 🔹 Eliminar el archivo temporal
            tempFile.delete();

            JOptionPane.showMessageDialog(null, "\u00a1Tu Horizonte en Movimiento se ha subido correctamente!", "Subida Completa", JOptionPane.INFORMATION_MESSAGE);
            System.out.println("\u2705 Imagen subida correctamente al VPS con nombre: " + nombreArchivo);
            // Built from the same host property and folder that obtenerURLImagenDesdeVPS uses, so
            // the URL returned here matches the one the display path rebuilds from the file name.
            return "http://" + System.getProperty("pixeldesign.vps.host", "203.0.113.10") + "/imagenes/graphics_arts/" + nombreArchivo;
        } catch (IOException e) {
            System.out.println("\u274c Error al guardar la imagen: " + e.getMessage());
        }
        return null;
    }
    
    /**
     * Runs chmod and chown on the local machine through /bin/sh, not over SSH. exec starts each
     * process without waiting for it, so the success line only means both processes were launched.
     */
    private static void ajustarPermisosApache(String rutaArchivo) {
        String comandoPermisos = "chmod 755 " + comillasShell(rutaArchivo);
        String comandoPropietario = "chown www-data:www-data " + comillasShell(rutaArchivo);

        try {
            Runtime.getRuntime().exec(new String[]{"/bin/sh", "-c", comandoPermisos});
            Runtime.getRuntime().exec(new String[]{"/bin/sh", "-c", comandoPropietario});
            System.out.println("\u2705 Permisos ajustados para: " + rutaArchivo);
        } catch (IOException e) {
            System.out.println("\u274c Error ajustando permisos en Apache: " + e.getMessage());
        }
    }
    
    /**
     * Unlike VisualizarGraphicsArts2, this uses the existing conexionpws.con, so that field must
     * already be set. If it is null, the NullPointerException is caught, logged and the guard is
     * cleared in finally.
     */
    public static void VisualizarGraphicsArts3() {
        // A second call while a load is in progress returns at once. In that case the loading
        // indicator is left as it is.
        if (enEjecucion) {
            System.out.println("\u26a0 Ya se est\u00e1 ejecutando VisualizarGraphicsArts3(). Evitando carga innecesaria.");
            return;
        }
        enEjecucion = true;
        System.out.println("Inicia la visualizaci\u00f3n de los Graphics ARTs desde VPS");

        // Cards are built inside this block because loadImageFromBlob reads avatarAutor from the
        // still-open ResultSet. The resources close in reverse order when the block ends, after
        // every row has been read.
        try (
             Connection cc = conexionpws.con.getConnection();
             PreparedStatement ps = cc.prepareStatement("SELECT * FROM graphicsarts ORDER BY ID DESC LIMIT 20");
             ResultSet rs = ps.executeQuery()) {

            if (cc == null || cc.isClosed()) {
                System.out.println("Error: La conexi\u00f3n est\u00e1 cerrada antes de la consulta.");
                return;
            }
            // Stopping and removing happen on the calling thread, before the new cards are queued
            // for the event thread.
            timersAnimacion.forEach(Timer::stop);
            timersAnimacion.clear();
            pd_graphicsArt.contenedorDeDebuts.removeAll();

                // The cards are collected first, so the later event-thread task works on a
                // finished list that no longer needs the closed ResultSet. Image downloads for
                // each card also happen on this thread.
                List<JPanel> paneles = new ArrayList<>();
                while (rs.next()) {
                    String tipoAnimacion = rs.getString("tipoAnimacion");
                    JPanel panel = crearPanelDesdeVPS(tipoAnimacion, rs);
                    if (panel != null) {
                        paneles.add(panel);
                    }
                }

                // invokeLater queues the add, revalidate and repaint to run on the event dispatch
                // thread after this method has moved on.
                SwingUtilities.invokeLater(() -> {
                    for (JPanel panel : paneles) {
                        pd_graphicsArt.contenedorDeDebuts.add(panel);
                    }
                    pd_graphicsArt.contenedorDeDebuts.revalidate();
                    pd_graphicsArt.contenedorDeDebuts.repaint();
                });

        } catch (Exception e) {
            System.out.println("Error en VisualizarGraphicsArts3: " + e.getMessage());
        } finally {
            enEjecucion = false;
        }
        // Reached after a normal load or a caught exception. The early returns above skip it.
        home.cargaHome.setVisible(false);
    }
    
    // 🔹 Obtener el panel correcto para cada tipo de Art
    private static JPanel crearPanelDesdeVPS(String tipoAnimacion, ResultSet rs) throws SQLException {
        // The case strings must match the stored tipoAnimacion exactly, accents included. Any
        // other value gives null, and the caller skips the row.
        switch (tipoAnimacion) {
            case "Horizonte en Movimiento":
                return cargarPanelHorizonteDesdeVPS(rs);
            case "Tr\u00edptico Din\u00e1mico":
                return cargarPanelTripticoDesdeVPS(rs);
            case "Vaiven Inspirador":
                return cargarPanelVaivenDesdeVPS(rs);
            default:
                return null;
        }
    }
    
    /**
     * Builds the URL from the file name only. Blank or null input returns null, and
     * loadImageFromURL then returns null too.
     */
    private static String obtenerURLImagenDesdeVPS(String nombreArchivo) {
        if (nombreArchivo == null || nombreArchivo.trim().isEmpty()) {
            return null;
        }
        return "http://" + System.getProperty("pixeldesign.vps.host", "203.0.113.10") + "/imagenes/graphics_arts/" + new File(nombreArchivo).getName();
    }
    
    /**
     * Reads the named byte column from the current row, so the ResultSet must still be open and
     * positioned on that row. A missing column raises SQLException, which is logged and gives
     * null.
     */
    private static ImageIcon loadImageFromBlob(ResultSet rs, String columnName) {
        try {
            // 🔹 Verificar que el ResultSet sigue abierto antes de leer datos
            if (rs == null || rs.isClosed()) {
                System.out.println("\ud83d\udea8 Error: Intentando leer un ResultSet cerrado.");
                return null;
            }
            byte[] imageBytes = rs.getBytes(columnName);
            if (imageBytes == null) return null;

            // Toolkit decodes the bytes, and getScaledInstance squeezes the image to a fixed
            // 220x220 whatever its original shape.
            Image img = Toolkit.getDefaultToolkit().createImage(imageBytes);
            return new ImageIcon(img.getScaledInstance(220, 220, Image.SCALE_SMOOTH));
        } catch (SQLException e) {
            System.out.println("\ud83d\udea8 Error al cargar imagen desde BLOB: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    
    private static JPanel cargarPanelHorizonteDesdeVPS(ResultSet rs) throws SQLException {
        // The texts, icons and buttons below are written through static fields of gr1 right after
        // the panel is constructed. The id label is filled before configurarBotonValoracion
        // because that method reads its text and does nothing more when it is empty.
        gr1 panel = new gr1();

        // Extraer datos del ResultSet
        String idGraphics = rs.getString("id");
        String autor = rs.getString("Autor");

        // 🔹 Autor del Art
        gr1.jLabel9.setText(autor);
        gr1.jLabel5.setText(String.valueOf(rs.getInt("Valoraciones")));
        gr1.idGraphics.setText(idGraphics);

        // 🔹 Obtener la URL en lugar del nombre del archivo
        String urlImagen = obtenerURLImagenDesdeVPS(rs.getString("BanersHorizonte")); // BanersHorizonte guarda el nombre del archivo
        // Loaded at 4000x400, the same size subirImagenHorizonte writes, so the banner is not
        // stretched a second time.
        gr1.jLabel12.setIcon(loadImageFromURL(urlImagen, 4000, 400));

        // Configurar el botón de valoración
        configurarBotonValoracion(gr1.jButton7, gr1.idGraphics);

        // 🔹 Imagen del Autor desde BLOB
        gr1.cLabel1.setIcon(loadImageFromBlob(rs, "avatarAutor"));

        // The lambda captures this row's autor and idGraphics. It sets both profile fields, shows
        // the loading indicator and starts the profile-loading thread. The following animation
        // call registers its timer in timersAnimacion, so the next refresh stops it.
        gr1.jButton2.addActionListener(e -> {
            System.out.println("\ud83d\udc64 Usuario seleccionado: " + autor + " | ID: " + idGraphics);
            Sesion.PerfilDeUnUsuario = autor;
            Portafolio.UsuarioSeleccionado = autor;
            home.cargaHome.setVisible(true);
            Thread h6 = new HiloVerPerfilDeUnUsuario("procesos de carga de datos de un usuario...");
            h6.start();
        });

        // Aplicar animación al Horizonte en Movimiento
        iniciarAnimacionHorizonte(gr1.jLabel12);

        return panel;
    }
    
    private static JPanel cargarPanelTripticoDesdeVPS(ResultSet rs) throws SQLException {
        // The same order is kept as for Horizonte: the id label is set before the rating button is
        // configured, and the avatar comes from the avatarAutor BLOB, not from a URL.
        grTriple1 panel = new grTriple1();

        // Extraer datos del ResultSet
        String idGraphics = rs.getString("id");
        String autor = rs.getString("Autor");
        // The count is read with getInt, so a SQL NULL shows as 0.
        String valoraciones = String.valueOf(rs.getInt("Valoraciones"));

        // 🔹 Autor y Valoraciones
        grTriple1.jLabel9.setText(autor);
        grTriple1.jLabel5.setText(valoraciones);
        grTriple1.idGraphics.setText(idGraphics);

        // 🔹 Obtener las URLs de las imágenes en lugar de nombres de archivos
        String urlImagen1 = obtenerURLImagenDesdeVPS(rs.getString("triptico1"));
        String urlImagen2 = obtenerURLImagenDesdeVPS(rs.getString("triptico2"));
        String urlImagen3 = obtenerURLImagenDesdeVPS(rs.getString("triptico3"));

        System.out.println("\ud83d\udcf7 Cargando Tr\u00edptico ID: " + idGraphics);
        System.out.println("\ud83d\udd39 URL Tr\u00edptico 1: " + urlImagen1);
        System.out.println("\ud83d\udd39 URL Tr\u00edptico 2: " + urlImagen2);
        System.out.println("\ud83d\udd39 URL Tr\u00edptico 3: " + urlImagen3);

        // Cargar las imágenes desde URL
        grTriple1.jLabel14.setIcon(loadImageFromURL(urlImagen1, 600, 1000));
        // triptico1 went to jLabel14 and triptico2 goes to jLabel15 here. triptico3 goes to
        // jLabel12. The animation call passes (jLabel12, jLabel14, jLabel15), so triptico3 and
        // triptico1 move together and triptico2 moves the other way. All three load at 600x1000,
        // the size the upload writes.
        grTriple1.jLabel15.setIcon(loadImageFromURL(urlImagen2, 600, 1000));
        grTriple1.jLabel12.setIcon(loadImageFromURL(urlImagen3, 600, 1000));

        // 🔹 Imagen del autor desde BLOB
        grTriple1.cLabel1.setIcon(loadImageFromBlob(rs, "avatarAutor"));

        // Configurar el botón de valoración
        configurarBotonValoracion(grTriple1.jButton1, grTriple1.idGraphics);

        // 🔹 Evento para visitar el perfil del autor
        grTriple1.jButton2.addActionListener(e -> {
            System.out.println("\ud83d\udc64 Usuario seleccionado: " + autor + " | ID Graphics: " + idGraphics);
            Sesion.PerfilDeUnUsuario = autor;
            Portafolio.UsuarioSeleccionado = autor;
            home.cargaHome.setVisible(true);
            Thread h6 = new HiloVerPerfilDeUnUsuario("procesos de carga de datos de un usuario...");
            h6.start();
        });

        // Aplicar animación al Tríptico Dinámico
        iniciarAnimacionTriptico(grTriple1.jLabel12, grTriple1.jLabel14, grTriple1.jLabel15);

        return panel;
    }
    
    private static JPanel cargarPanelVaivenDesdeVPS(ResultSet rs) throws SQLException {
        // Loads the banner from the BanersVaiven file name at 2000x3000, the size
        // subirImagenVaivenInspirador writes. jLabel3 is given the type name directly.
        grVRT1 panel = new grVRT1();

        // Extraer datos del ResultSet
        String idGraphics = rs.getString("id");
        String autor = rs.getString("Autor");
        String valoraciones = String.valueOf(rs.getInt("Valoraciones"));

        // Asignar textos
        grVRT1.jLabel9.setText(autor);
        grVRT1.jLabel5.setText(valoraciones);
        grVRT1.idGraphics.setText(idGraphics);
        grVRT1.jLabel3.setText("Vaiven Inspirador");

        // 🔹 Obtener la URL del banner desde VPS usando BanersVaiven
        String nombreArchivo = rs.getString("BanersVaiven");
        String urlImagen = obtenerURLImagenDesdeVPS(nombreArchivo);
        System.out.println("\ud83d\udcf7 Cargando Vaiven Inspirador ID: " + idGraphics);
        System.out.println("\u2705 URL Imagen: " + urlImagen);

        // Cargar imagen en jLabel12
        ImageIcon imagenBanner = loadImageFromURL(urlImagen, 2000, 3000);
        // When the download or decode fails, the label keeps whatever icon it already had, and
        // only a log line is printed.
        if (imagenBanner != null) {
            grVRT1.jLabel12.setIcon(imagenBanner);
            grVRT1.jLabel12.revalidate();
            grVRT1.jLabel12.repaint();
            System.out.println("\u2705 Imagen cargada correctamente.");
        } else {
            System.out.println("\ud83d\udea8 Error: No se pudo cargar la imagen del banner para " + autor);
        }

        // Cargar imagen del autor desde BLOB
        grVRT1.cLabel1.setIcon(loadImageFromBlob(rs, "avatarAutor"));

        // Configurar el botón de valoración
        configurarBotonValoracion(grVRT1.jButton1, grVRT1.idGraphics);

        // Evento para visitar el perfil del autor
        grVRT1.jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Same profile action as the other two card types: the author shown on this card
                // becomes the selected profile, then the loading thread starts.
                System.out.println("\ud83d\udc64 Usuario seleccionado: " + autor + " | ID Graphics: " + idGraphics);
                Sesion.PerfilDeUnUsuario = autor;
                Portafolio.UsuarioSeleccionado = autor;
                home.cargaHome.setVisible(true);
                Thread h6 = new HiloVerPerfilDeUnUsuario("procesos de carga de datos de un usuario...");
                h6.start();
            }
        });

        // Aplicar animación
        iniciarAnimacionVaiven(grVRT1.jLabel12);

        return panel;
    }
    
    /**
     * Inserts one row with a fixed author and type and stores the given URL in Baners. Errors are
     * only logged. When obtenerConexion returns null, nothing is inserted and the method returns
     * silently.
     */
    public static void guardarImagenEnBD(String urlImagen) {
        // Obtener conexión antes de ejecutar el PreparedStatement
        Connection cc = obtenerConexion();
        if (cc == null) {
            return;
        }
        try (PreparedStatement ps = cc.prepareStatement(
                "INSERT INTO graphicsarts (Autor, tipoAnimacion, Baners) VALUES (?, ?, ?)")) {
            ps.setString(1, "AutorEjemplo");
            ps.setString(2, "Tr\u00edptico Din\u00e1mico");
            ps.setString(3, urlImagen);

            ps.executeUpdate();
            System.out.println("\u2705 URL guardada en la base de datos: " + urlImagen);

        } catch (Exception e) {
            System.out.println("\u274c Error al guardar la imagen en la base de datos: " + e.getMessage());
        }
    }
    /**
     * Obtiene una conexión válida con la base de datos.
     */
    private static Connection obtenerConexion() {
        try {
            // Asks for a connection. A second attempt is made only when the first one is null or
            // already closed.
            Connection cc = conexionpws.con.getConnection();
            if (cc == null || cc.isClosed()) {
                System.out.println("\u26a0 Intentando reconectar a la base de datos...");
                cc = conexionpws.con.getConnection();
            }

            // Null is returned after two failed attempts, and callers must check for it. A
            // SQLException is logged and also gives null.
            if (cc == null || cc.isClosed()) {
                System.out.println("\u274c Error: No se pudo obtener una conexi\u00f3n activa.");
                return null;
            }

            return cc;
        } catch (SQLException ex) {
            Logger.getLogger(graphicsArt.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }
    
    // 🔹 Obtener el panel correcto para cada tipo de Art
    private static JPanel crearPanel(String tipoAnimacion, ResultSet rs) throws SQLException {
        // Same type names as crearPanelDesdeVPS. These loaders read full URLs from the Baners,
        // triptico and avatar columns instead of file names and BLOBs.
        switch (tipoAnimacion) {
            case "Horizonte en Movimiento":
                return cargarPanelHorizonte(rs);
            case "Tr\u00edptico Din\u00e1mico":
                return cargarPanelTriptico(rs);
            case "Vaiven Inspirador":
                return cargarPanelVaiven(rs);
            default:
                return null;
        }
    }
    
    
    /**
     * Carga una imagen desde una URL y la ajusta al tamaño deseado.
     */
    private static ImageIcon loadImageFromURL(String url, int width, int height) {
        // Checks run in order: blank input, then the cache, then an HTTP GET. Only a successfully
        // decoded image is cached, so a failed URL is tried again on the next call.
        if (url == null || url.trim().isEmpty()) {
            return null; // Evita procesar valores nulos o vacíos
        }

        // ⚡ Evitar descargar la misma imagen varias veces
        if (imageCache.containsKey(url)) {
            // A cached icon is returned at the size it was first stored with, whatever width and
            // height are asked for now.
            return imageCache.get(url);
        }

        try {
            URL imageUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) imageUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0"); // Simula un navegador
            // Connect and read each wait at most 5000 ms, so one slow host delays a card by up to
            // about ten seconds.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();

            // Any status other than 200 returns null. getResponseCode is called again only for the
            // log message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                System.out.println("\u274c No se pudo obtener la imagen - C\u00f3digo HTTP "
                        + connection.getResponseCode());
                return null;
            }

            InputStream inputStream = connection.getInputStream();
            BufferedImage originalImage = ImageIO.read(inputStream);
            inputStream.close(); // Libera el flujo de la conexión

            // ImageIO.read returns null when no installed reader recognises the format. That case
            // is not cached.
            if (originalImage == null) {
                System.out.println("\u274c Error: La imagen no pudo ser decodificada.");
                return null;
            }

            // The image is stretched to exactly width by height with bilinear interpolation. For
            // example, an 800x800 source asked for at 4000x400 becomes five times wider and half
            // as tall.
            BufferedImage resizedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g2d = resizedImage.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g2d.drawImage(originalImage, 0, 0, width, height, null);
            g2d.dispose();

            originalImage.flush(); // Libera memoria de la imagen original
            ImageIcon icon = new ImageIcon(resizedImage);

            // Guarda en cache para futuras cargas
            imageCache.put(url, icon);
            // The stored icon is the resized copy; the original was flushed above.
            return icon;

        } catch (IOException e) {
            System.out.println("\u274c Error cargando imagen: " + url + " - " + e.getMessage());
            return null;
        }
    }
    
    // 📁 Cargar imagen desde la carpeta resources del JAR
    private static URL loadImageFromJar2(String resourcePath) {
        URL resourceURL = loadImageFromJar(resourcePath);
        if (resourceURL != null) {
            return resourceURL;
        } else {
            return null;
        }
    }
    
    private static URL loadImageFromJar(String resourcePath) {
        // Class.getResource resolves a path starting with / from the classpath root, and any other
        // path relative to the ralveren package. It returns null when nothing is found.
        URL resourceURL = graphicsArt.class.getResource(resourcePath);
        if (resourceURL != null) {
            return resourceURL;
        }
        return null; // Devuelve null si la imagen no se encuentra
    }
    /**
     * Id of the work being rated, shared by all cards. The rating button listener sets it just
     * before calling InsertarUnaValoracion2. Zero or negative values are rejected by both rating
     * methods.
     */
    public static int VariableInsercion;

    /**
     * Adds one to Valoraciones by reading the current count and writing back that count plus one.
     * There is no balance, confirmation or own-work check here.
     */
    public static void InsertarUnaValoracion() {
        // Verificación de VariableInsercion
        if (VariableInsercion <= 0) {
            System.out.println("Error: VariableInsercion tiene un valor inv\u00e1lido: " + VariableInsercion);
            return;
        }

        System.out.println("Valorando Graphics Art ID: " + VariableInsercion);

        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();

            // 1. Obtener el número actual de valoraciones
            PreparedStatement psSelect = cc.prepareStatement("SELECT Valoraciones FROM graphicsarts WHERE id = ?");
            psSelect.setInt(1, VariableInsercion);
            ResultSet rs = psSelect.executeQuery();

            int valoracionesActuales = 0;
            // When the id has no row, the count stays 0. The UPDATE then matches no row, res is 0
            // and the failure message is printed.
            if (rs.next()) {
                valoracionesActuales = rs.getInt("Valoraciones");
            }
            rs.close();
            psSelect.close();

            // 2. Incrementar el número de valoraciones en 1
            int nuevaValoracion = valoracionesActuales + 1;

            String sql = "UPDATE graphicsarts SET Valoraciones = ? WHERE id = ?";
            PreparedStatement psUpdate = cc.prepareStatement(sql);
            psUpdate.setInt(1, nuevaValoracion);
            psUpdate.setInt(2, VariableInsercion);

            int res = psUpdate.executeUpdate();
            psUpdate.close();

            // Misiones.BuscamosAutorPorVariable is called only when the UPDATE changed at least
            // one row.
            if (res > 0) {
                System.out.println("Se ha insertado 1 valoraci\u00f3n con \u00e9xito.");
                Misiones.BuscamosAutorPorVariable(); // Actualizar misiones
            } else {
                System.out.println("No se pudo agregar la valoraci\u00f3n.");
            }

            conexionpws.con.Desconectar();
            cc.close(); // Cerrar conexión después de la operación

        } catch (Exception e) {
            conexionpws.con.Desconectar();
            System.out.println("Error en BD Valoraci\u00f3n: " + e.getMessage());
        }
    }
    
    /**
     * Steps run in a fixed order: id check, confirmation, local balance check, read of count and
     * author, own-work check, count update, then the lume charge. Every early return inside the
     * try still runs the finally block, which closes resources and calls Desconectar.
     */
    public static void InsertarUnaValoracion2() {
        if (VariableInsercion <= 0) {
            System.out.println("Error: VariableInsercion tiene un valor inv\u00e1lido: " + VariableInsercion);
            return;
        }

        // Any answer other than YES, including closing the dialog, cancels before any database
        // work.
        int respuesta = JOptionPane.showConfirmDialog(
                null,
                "\u00bfEst\u00e1s segur@ de valorar esta obra?\nEsto descontar\u00e1 1 lume de tu saldo.",
                "Confirmar valoraci\u00f3n",
                JOptionPane.YES_NO_OPTION
        );

        if (respuesta != JOptionPane.YES_OPTION) {
            System.out.println("Valoraci\u00f3n cancelada por el usuario.");
            return;
        }

        // Only the in-memory Sesion.Lumes is checked here; the tokens column is not read.
        if (Sesion.Lumes < 1) {
            JOptionPane.showMessageDialog(
                    null,
                    "No tienes suficientes lumes para valorar esta obra.",
                    "Saldo insuficiente",
                    JOptionPane.WARNING_MESSAGE
            );
            return;
        }

        System.out.println("Valorando Graphics Art ID: " + VariableInsercion);

        Connection cc = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            conexionpws.con = new conexionpws();
            cc = conexionpws.con.getConnection();

            // Obtener valoraciones actuales y autor
            ps = cc.prepareStatement("SELECT Valoraciones, Autor FROM graphicsarts WHERE id = ?");
            ps.setInt(1, VariableInsercion);
            rs = ps.executeQuery();

            // A missing row returns here, and the finally block closes rs, ps and cc.
            if (!rs.next()) {
                System.out.println("Obra no encontrada.");
                return;
            }

            String autor = rs.getString("Autor");
            int valoracionesActuales = rs.getInt("Valoraciones");
            // These are closed early and closed again in finally. JDBC defines calling close on an
            // already closed object as having no effect.
            rs.close();
            ps.close();

            // Verificar si es propia obra
            if (autor.equalsIgnoreCase(Sesion.NombreCuenta)) {
                // The comparison above ignores case, so "Ana" and "ana" count as the same account.
                // A null Autor throws NullPointerException, which the outer catch logs.
                JOptionPane.showMessageDialog(
                        null,
                        "No puedes valorar tu propia obra.",
                        "Acci\u00f3n no permitida",
                        JOptionPane.WARNING_MESSAGE
                );
                return;
            }

            // Actualizar valoración
            ps = cc.prepareStatement("UPDATE graphicsarts SET Valoraciones = ? WHERE id = ?");
            // The new count is computed from the value read above, not in SQL.
            ps.setInt(1, valoracionesActuales + 1);
            ps.setInt(2, VariableInsercion);
            int res = ps.executeUpdate();
            ps.close();

            // The lume is charged only after the count update changed a row. For example, Lumes 5
            // becomes 4 both in the tokens column and in the saldo label.
            if (res > 0) {
                System.out.println("Se ha insertado 1 valoraci\u00f3n con \u00e9xito.");

                // Descontar 1 lume al usuario
                ps = cc.prepareStatement("UPDATE registros SET tokens = tokens - 1 WHERE identidad = ?");
                // The tokens update matches the row where identidad equals NombreCuenta. Its
                // affected-row count is not checked.
                ps.setString(1, Sesion.NombreCuenta);
                ps.executeUpdate();
                ps.close();

                Sesion.Lumes -= 1;
                home.saldo.setText(String.valueOf(Sesion.Lumes));

                Misiones.BuscamosAutorPorVariable(); // Actualizar misiones

                JOptionPane.showMessageDialog(
                        null,
                        "Has valorado esta obra.\nSe descont\u00f3 1 lume de tu saldo.",
                        "Valoraci\u00f3n realizada",
                        JOptionPane.INFORMATION_MESSAGE
                );
            } else {
                System.out.println("No se pudo actualizar la valoraci\u00f3n.");
            }

        } catch (Exception e) {
            System.out.println("Error en BD Valoraci\u00f3n: " + e.getMessage());
        } finally {
            // Runs on every exit from the try, including the early returns, and closes whatever
            // was opened before releasing conexionpws.
            try {
                if (rs != null) rs.close();
                if (ps != null) ps.close();
                if (cc != null) cc.close();
            } catch (Exception ex) {
                System.out.println("Error cerrando recursos: " + ex.getMessage());
            }
            conexionpws.con.Desconectar();
        }
    }


    private static final double FACTOR_SUAVIDAD = 0.5;

    // 🔄 **Animación del Horizonte en Movimiento (Ultra Smooth)**
    private static void iniciarAnimacionHorizonte(JLabel label) {
        // Moves the label 1 px every 10 ms. The position is kept as a float and rounded on each
        // setLocation.
        System.out.println("\ud83d\udd04 Iniciando animaci\u00f3n ultra fluida de Horizonte en Movimiento");
        Timer timer = new Timer(10, new ActionListener() {
            private int direction = -1;
            // The starting X is read once, when the listener is created, so later layout changes
            // to the label's X are overwritten on the next tick.
            private float posicionX = label.getX(); // Empezamos desde la posición actual del label
            private float velocidad = 1; // Velocidad de desplazamiento

            @Override
            public void actionPerformed(ActionEvent e) {
                // Movemos el label con una velocidad controlada
                posicionX += direction * velocidad;

                // Si llega a un extremo de la imagen, invertimos la dirección
                if (posicionX <= -2300 || posicionX >= -1) {
                    // The direction flips after the step that crosses a bound, so the label does
                    // reach that bound. For example, starting at -10 it travels left to -2300,
                    // flips, and travels right to -1. Each way is 2299 ticks, about 23 seconds at
                    // 10 ms per tick.
                    direction *= -1;
                }

                // Aplicamos la nueva posición redondeada para evitar problemas de float
                label.setLocation(Math.round(posicionX), label.getY());
            }
        });

        // Registering the timer lets the next refresh stop it before the card is removed.
        timersAnimacion.add(timer);
        timer.start();
    }
    
    // 🔹 **Cargar el panel del Tríptico**
    private static JPanel cargarPanelTriptico(ResultSet rs) throws SQLException {
        // Unlike cargarPanelTriptico's VPS counterpart, the avatar here is downloaded from the
        // avatar URL column, and no profile button listener is added.
        grTriple1 panel = new grTriple1();

        grTriple1.jLabel9.setText(rs.getString("Autor"));
        grTriple1.jLabel5.setText(String.valueOf(rs.getInt("Valoraciones")));
        grTriple1.jLabel14.setIcon(loadImageFromURL(rs.getString("triptico1"), 600, 1000));
        grTriple1.jLabel15.setIcon(loadImageFromURL(rs.getString("triptico2"), 600, 1000));
        grTriple1.jLabel12.setIcon(loadImageFromURL(rs.getString("triptico3"), 600, 1000));
        // The id label is set after the images and before configurarBotonValoracion, which needs
        // its text.
        grTriple1.cLabel1.setIcon(loadImageFromURL(rs.getString("avatar"), 220, 220));
        grTriple1.idGraphics.setText(rs.getString("id"));

        configurarBotonValoracion(grTriple1.jButton1, grTriple1.idGraphics);
        
        iniciarAnimacionTriptico(grTriple1.jLabel12, grTriple1.jLabel14, grTriple1.jLabel15);

        return panel;
    }
    
    private static JPanel cargarPanelHorizonte(ResultSet rs) throws SQLException {
        gr1 panel = new gr1();

        gr1.jLabel9.setText(rs.getString("Autor")); // Campo gr1.jLabel9 → Nombre del autor
        gr1.jLabel5.setText(String.valueOf(rs.getInt("Valoraciones"))); // Campo gr1.jLabel5 → Número de valoraciones
        // Baners is loaded at 800x600 here, not the 4000x400 used by the VPS path. The bounce
        // limits of the animation are the same for both.
        gr1.jLabel12.setIcon(loadImageFromURL(rs.getString("Baners"), 800, 600)); // Campo gr1.jLabel12 → Imagen principal (Baners)
        gr1.cLabel1.setIcon(loadImageFromURL(rs.getString("avatar"), 220, 220)); // Campo gr1.cLabel1 → Avatar del autor
        String idGraphics = rs.getString("id"); // Se obtiene el ID desde la base de datos
        // With a null or empty id, the label keeps its previous text. configurarBotonValoracion
        // then reads that text, and if it is empty the button gets no rating listener.
        if (idGraphics == null || idGraphics.isEmpty()) {
            System.out.println("Error: No se obtuvo un ID v\u00e1lido para Horizonte en Movimiento.");
        } else {
            gr1.idGraphics.setText(idGraphics);
            System.out.println("ID de Graphics Art en Horizonte en Movimiento: " + idGraphics);
        }

        configurarBotonValoracion(gr1.jButton7, gr1.idGraphics);

        // 🔄 **Iniciar la animación**
        iniciarAnimacionHorizonte(gr1.jLabel12);

        return panel;
    }

    private static JPanel cargarPanelVaiven(ResultSet rs) throws SQLException {
        grVRT1 panel = new grVRT1();

        // Cargar datos del modelo de Vaiven Inspirador (grVRT1)
        grVRT1.jLabel9.setText(rs.getString("Autor")); // Nombre del autor
        grVRT1.jLabel5.setText(String.valueOf(rs.getInt("Valoraciones"))); // Número de valoraciones
        // Loaded at 800x600 here, while the vertical animation moves the label through the same -2
        // to -2400 range as the 2000x3000 VPS banner.
        grVRT1.jLabel12.setIcon(loadImageFromURL(rs.getString("Baners"), 800, 600)); // Imagen principal (Baners)
        grVRT1.cLabel1.setIcon(loadImageFromURL(rs.getString("avatar"), 220, 220)); // Avatar del autor
        grVRT1.idGraphics.setText(rs.getString("id")); // ID de la obra

        // Configurar el botón de valoración
        configurarBotonValoracion(grVRT1.jButton1, grVRT1.idGraphics);

        // Iniciar la animación vertical
        iniciarAnimacionVaiven(grVRT1.jLabel12);

        return panel;
    }
    
    
    /**
     * Configura el botón de valoración para el panel específico.
     */
    private static void configurarBotonValoracion(JButton boton, JLabel idGraphics) {
        // 🔹 Limpiar listeners previos para evitar duplicaciones
        for (ActionListener al : boton.getActionListeners()) {
            // Every listener is removed, not only ones added by this method, so calling it again
            // leaves exactly one rating listener.
            boton.removeActionListener(al);
        }

        // 🔍 **Verificación del ID antes de asignarlo**
        String idTexto = idGraphics.getText().trim();
        if (idTexto == null || idTexto.isEmpty()) {
            System.out.println("Error: El ID del Graphics Art no est\u00e1 definido en configurarBotonValoracion.");
            return;
        }

        // 🔹 Asignar ID explícito al botón usando clientProperty
        boton.putClientProperty("idGraphics", idTexto); // Almacena el ID en el botón
        // The id is kept as a client property on the button, and the listener reads it back from
        // the event source rather than capturing it.
        System.out.println("ID asignado al bot\u00f3n: " + idTexto);

        // 🔹 Agregar listener al botón
        boton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JButton btn = (JButton) e.getSource();
                // When the id is blank, the button keeps no listeners at all, because they were
                // removed before the check.
                String idSeleccionado = (String) btn.getClientProperty("idGraphics");

                // 🔍 **Verificación del ID antes de la operación**
                if (idSeleccionado == null || idSeleccionado.isEmpty()) {
                    System.out.println("Error: El ID del Graphics Art no est\u00e1 definido en el bot\u00f3n.");
                    return;
                }

                try {
                    // Convertir el ID a entero y asignar a VariableInsercion
                    VariableInsercion = Integer.parseInt(idSeleccionado);
                    // The parsed id is written into the shared VariableInsercion, and
                    // InsertarUnaValoracion2 runs on the event thread, dialogs and database calls
                    // included. A non-numeric id is logged and nothing is rated.
                    System.out.println("ID del Graphics Art seleccionado: " + VariableInsercion);

                    // Llamar a la función para registrar la valoración
                    InsertarUnaValoracion2();
                } catch (NumberFormatException ex) {
                    System.out.println("Error al convertir el ID: " + ex.getMessage());
                }
            }
        });
    }

    private static void iniciarAnimacionTriptico(JLabel label12, JLabel label14, JLabel label15) {
        System.out.println("\ud83d\udd04 Iniciando animaci\u00f3n de Tr\u00edptico Din\u00e1mico");
        // Fires every 29 ms. (int)(±2.0) gives a step of ±2 px per tick.
        Timer timer = new Timer(29, new ActionListener() {
            private int direction = -1;
            private double velocidad = 2.0;

            @Override
            public void actionPerformed(ActionEvent e) {
                // The positions are read from the labels on each tick, not kept in the listener,
                // so any outside move of a label is picked up.
                int y12 = label12.getY();
                int y14 = label14.getY();
                int y15 = label15.getY();

                // Mover label12 y label14 en un sentido y label15 en el contrario
                y12 += (int) (direction * velocidad);
                y14 += (int) (direction * velocidad);
                y15 -= (int) (direction * velocidad);

                // Si llegan al límite, invertir la dirección
                if (y12 <= -600 || y12 >= -10) {
                    // Only label12's position decides the flip. For example, starting at -20 it
                    // goes up in 2 px steps to -600, then back down to -10, which is 295 ticks
                    // each way, about 8.6 seconds. label15 moves the same amount in the opposite
                    // direction.
                    direction *= -1;
                }

                // The new position is applied even on the tick that crossed a bound, so the labels
                // reach the bound before turning.
                label12.setLocation(label12.getX(), y12);
                label14.setLocation(label14.getX(), y14);
                label15.setLocation(label15.getX(), y15);
            }
        });
        timersAnimacion.add(timer);
        timer.start();
    }
    
    // Método para iniciar la animación de Vaiven Inspirador
    private static void iniciarAnimacionVaiven(JLabel label) {
        System.out.println("\u2705 Iniciando animaci\u00f3n de Vaiven Inspirador...");
        // Moves the label 1 px every 15 ms between -2 and -2400.
        Timer timer = new Timer(15, new ActionListener() {
            private int direction = -1;

            @Override
            public void actionPerformed(ActionEvent e) {
                int y = label.getY();
                y += direction * 1;

                // Si llega a los límites, cambia la dirección
                if (y <= -2400) {
                    // The direction is assigned, not toggled, so a label that starts above -2
                    // keeps moving up until it passes the upper bound. For example, from 0 it
                    // climbs to -2400 (2400 ticks, about 36 seconds), then goes back down to -2.
                    direction = 1; // Baja
                } else if (y >= -2) {
                    direction = -1; // Sube
                }

                label.setLocation(label.getX(), y);
            }
        });
        timersAnimacion.add(timer);
        timer.start();
    }

    // Método para generar nombre de archivo secuencial sin sobrescribir
    private static String generarNombreArchivo(String carpetaDestino, String baseNombre) {
        // Tries 0001, 0002 and so on in the local folder until a name is free. carpetaDestino must
        // end with a separator because it is joined by plain concatenation. With 0001 and 0002
        // present, the result is base_0003.jpg. With only 0002 present, it is base_0001.jpg.
        int contador = 1;
        String formatoNumero, nombreArchivo;
        File archivo;

        do {
            formatoNumero = String.format("%04d", contador); // Ejemplo: 0001
            nombreArchivo = baseNombre + "_" + formatoNumero + ".jpg";
            archivo = new File(carpetaDestino + nombreArchivo);
            contador++;
        } while (archivo.exists());
        return nombreArchivo;
    }
    
    public static String subirImagenVaivenInspirador(JLabel jLabel11, String NombreCuenta, String Seleccion) {
        // Same flow as subirImagenHorizonte, but the image is stretched to 2000x3000. The
        // temporary file is checked before upload, and the label is cleared after success.
        ImageIcon icon = (ImageIcon) jLabel11.getIcon();
        if (icon == null) {
            System.out.println("\u26a0 Advertencia: No hay imagen seleccionada para subir.");
            JOptionPane.showMessageDialog(null, "No hay imagen seleccionada para subir.", "Advertencia", JOptionPane.WARNING_MESSAGE);
            return null;
        }

        try {
            // 🔹 Formatear el nombre del archivo con el mismo estilo usado en otros métodos
            String seleccionFormateada = Seleccion.replace(" ", "_");
            String baseNombre = NombreCuenta + "_" + seleccionFormateada;

            // 🔹 Obtener el siguiente número disponible en Apache
            int numero = obtenerSiguienteNumeroArchivoVPS(baseNombre);
            // Example: "ana" and "Vaiven Inspirador" with next number 2 give
            // "ana_Vaiven_Inspirador_0002.jpg".
            String nombreArchivo = baseNombre + "_" + String.format("%04d", numero) + ".jpg";

            // 🔹 Crear archivo temporal
            File tempFile = new File(nombreArchivo);

            // 🔹 Redimensionar la imagen antes de subir
            BufferedImage bufferedImage = new BufferedImage(2000, 3000, BufferedImage.TYPE_INT_RGB);
            Graphics2D g2d = bufferedImage.createGraphics();
            g2d.drawImage(icon.getImage(), 0, 0, 2000, 3000, null);
            g2d.dispose();

            ImageIO.write(bufferedImage, "jpg", tempFile);

            // Verificar que el archivo temporal se creó correctamente
            if (!tempFile.exists() || tempFile.length() == 0) {
                // When the temporary file is missing or empty, null is returned before anything is
                // uploaded.
                System.out.println("\u274c Error: El archivo temporal no se cre\u00f3 correctamente.");
                return null;
            }

            System.out.println("\u2705 Archivo temporal guardado en: " + tempFile.getAbsolutePath());

            // Subir al VPS mediante SFTP
            Vpspx.uploadFile(tempFile.getAbsolutePath(), VPS_IMAGE_PATH + nombreArchivo);

            // 🔹 Mover el archivo a Apache
            moverArchivoAApache(nombreArchivo);

            // Eliminar el archivo temporal después de la subida
            tempFile.delete();
            System.out.println("\ud83d\uddd1 Archivo temporal eliminado despu\u00e9s de la subida.");

            String rutaFinal = "http://" + System.getProperty("pixeldesign.vps.host", "203.0.113.10") + "/imagenes/graphics_arts/" + nombreArchivo;
            System.out.println("\u2705 Imagen subida correctamente al VPS y movida a Apache: " + rutaFinal);

            // Clearing the icon empties the picker label, so the upload does not start again from
            // the same icon.
            jLabel11.setIcon(null); // Deseleccionar la imagen en la UI
            JOptionPane.showMessageDialog(null, "\u00a1Imagen subida con \u00e9xito al VPS!", "Subida Completa", JOptionPane.INFORMATION_MESSAGE);

            return rutaFinal; // Devuelve la URL final en Apache
        } catch (IOException e) {
            System.out.println("\ud83d\udea8 Error al guardar la imagen: " + e.getMessage());
            JOptionPane.showMessageDialog(null, "Error al guardar la imagen: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
        return null;
    }
    
    /**
     * Three rules are checked before any label is filled: all three labels are empty, exactly
     * three files are chosen, and each file is exactly 600x1000. A failing file leaves all three
     * labels empty.
     */
    public static void cargarImagenTriptico(JLabel jLabelTriptico1, JLabel jLabelTriptico2, JLabel jLabelTriptico3) {
        // Si alguno de los espacios ya tiene icono, mostrar advertencia y salir
        if (jLabelTriptico1.getIcon() != null || jLabelTriptico2.getIcon() != null || jLabelTriptico3.getIcon() != null) {
            JOptionPane.showMessageDialog(null, "Los tres espacios del tr\u00edptico deben estar vac\u00edos antes de cargar nuevas im\u00e1genes.", "Advertencia", JOptionPane.WARNING_MESSAGE);
            return;
        }

        JFileChooser fileChooser = new JFileChooser();
        // Multi-selection lets all three files be picked in one dialog. The filter offers only
        // jpg, jpeg and png names.
        fileChooser.setMultiSelectionEnabled(true);
        fileChooser.setFileFilter(new FileNameExtensionFilter("Im\u00e1genes", "jpg", "jpeg", "png"));

        int seleccion = fileChooser.showOpenDialog(null);
        if (seleccion == JFileChooser.APPROVE_OPTION) {
            File[] archivosSeleccionados = fileChooser.getSelectedFiles();

            // Two or four files are rejected the same way, with no partial fill.
            if (archivosSeleccionados.length != 3) {
                JOptionPane.showMessageDialog(null, "Debes seleccionar exactamente 3 im\u00e1genes.", "Advertencia", JOptionPane.WARNING_MESSAGE);
                return;
            }

            try {
                // Verificar dimensiones de las imágenes
                for (File archivo : archivosSeleccionados) {
                    BufferedImage imagen = ImageIO.read(archivo);
                    // Every file is read once here for the size check and again in escalarImagen
                    // for display.
                    if (imagen.getWidth() != 600 || imagen.getHeight() != 1000) {
                        JOptionPane.showMessageDialog(null, "Cada imagen debe tener dimensiones de 600x1000 p\u00edxeles.", "Error", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                }

                // Cargar imágenes en los espacios del tríptico
                jLabelTriptico1.setIcon(new ImageIcon(escalarImagen(archivosSeleccionados[0], jLabelTriptico1.getWidth(), jLabelTriptico1.getHeight())));
                // The files fill the labels in the order returned by getSelectedFiles. Each image
                // is scaled to that label's current size.
                jLabelTriptico2.setIcon(new ImageIcon(escalarImagen(archivosSeleccionados[1], jLabelTriptico2.getWidth(), jLabelTriptico2.getHeight())));
                jLabelTriptico3.setIcon(new ImageIcon(escalarImagen(archivosSeleccionados[2], jLabelTriptico3.getWidth(), jLabelTriptico3.getHeight())));

            } catch (IOException e) {
                JOptionPane.showMessageDialog(null, "Error al cargar las im\u00e1genes: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private static Image escalarImagen(File archivo, int ancho, int alto) throws IOException {
        BufferedImage imagenOriginal = ImageIO.read(archivo);
        // getScaledInstance returns an image whose scaled pixels are produced lazily, when it is
        // first drawn.
        Image imagenEscalada = imagenOriginal.getScaledInstance(ancho, alto, Image.SCALE_SMOOTH);
        return imagenEscalada;
    }
    
    /**
     * Always returns an array of three entries, one per label in order. A label without an icon
     * gives "NO_ASIGNADO", an empty temporary file gives "ERROR_ARCHIVO", and an IOException stops
     * the loop and leaves the later entries null.
     */
    public static String[] subirImagenTripticoDinamico(JLabel jLabelTriptico1, JLabel jLabelTriptico2, JLabel jLabelTriptico3, String NombreCuenta) {
        JLabel[] labels = {jLabelTriptico1, jLabelTriptico2, jLabelTriptico3};
        String[] rutas = new String[3];

        try {
            for (int i = 0; i < labels.length; i++) {
                ImageIcon icon = (ImageIcon) labels[i].getIcon();
                if (icon == null) {
                    System.out.println("\u26a0 Advertencia: Falta una imagen en el tr\u00edptico.");
                    rutas[i] = "NO_ASIGNADO";  // Si falta una imagen, se marca el espacio con un valor temporal
                    continue;
                }

                // 🔹 Redimensionar la imagen antes de subir
                Image image = icon.getImage();
                // The label icons hold images scaled to the label size by cargarImagenTriptico, so
                // each one is redrawn here to the 600x1000 the display loads.
                BufferedImage bufferedImage = new BufferedImage(600, 1000, BufferedImage.TYPE_INT_RGB);
                Graphics2D g2d = bufferedImage.createGraphics();
                g2d.drawImage(image, 0, 0, 600, 1000, null);
                g2d.dispose();

                // 🔹 Generar nombre del archivo con el formato deseado
                String seleccionFormateada = "TripticoDinamico_" + (i + 1);
                String baseNombre = NombreCuenta + "_" + seleccionFormateada;

                // 🔹 Obtener el siguiente número disponible en Apache
                int numero = obtenerSiguienteNumeroArchivoVPS(baseNombre);
                // Each slot has its own base name and its own server listing. For example, "ana"
                // in slot 1 gives "ana_TripticoDinamico_1_0001.jpg" when no earlier file exists.
                String nombreArchivo = baseNombre + "_" + String.format("%04d", numero) + ".jpg";

                // 🔹 Crear archivo temporal antes de subir
                File tempFile = new File(nombreArchivo);
                ImageIO.write(bufferedImage, "jpg", tempFile);

                // 🔹 Subir al VPS usando SFTP
                if (tempFile.exists() && tempFile.length() != 0) {
                    // Upload, move and delete run only for a non-empty temporary file. The public
                    // URL then points into the web folder.
                    System.out.println("\u2705 Archivo temporal guardado en: " + tempFile.getAbsolutePath());
                    Vpspx.uploadFile(tempFile.getAbsolutePath(), VPS_IMAGE_PATH + nombreArchivo);
                    moverArchivoAApache(nombreArchivo);
                    tempFile.delete();  // 🔹 Eliminar archivo temporal después de la subida
                    System.out.println("\ud83d\uddd1 Archivo temporal eliminado despu\u00e9s de la subida.");
                    rutas[i] = "http://" + System.getProperty("pixeldesign.vps.host", "203.0.113.10") + "/imagenes/graphics_arts/" + nombreArchivo;
                    System.out.println("\u2705 Imagen subida correctamente al VPS y movida a Apache: " + rutas[i]);
                } else {
                    System.out.println("\u274c Error: El archivo temporal no se cre\u00f3 correctamente.");
                    // The failed temporary file is not deleted on this path, and the loop goes on
                    // to the next slot.
                    rutas[i] = "ERROR_ARCHIVO";
                }
            }

        } catch (IOException e) {
            System.out.println("\ud83d\udea8 Error al guardar las im\u00e1genes: " + e.getMessage());
        }

        // Callers must check each entry for null, "NO_ASIGNADO" and "ERROR_ARCHIVO" before storing
        // it as a URL.
        return rutas;
    }
}
