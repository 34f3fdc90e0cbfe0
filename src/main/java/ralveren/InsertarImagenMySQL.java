package ralveren;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import belririx.visorPublicaciones;

/**
 * Stores one publication row per call in the graphicsarts table. Only the columns for the chosen
 * image type receive paths; the others are bound as null.
 */
public class InsertarImagenMySQL {
	/**
	 * Any failure, including a failed connection, is only printed to the console, so the caller
	 * cannot tell whether the row was written.
	 */
	public static void insertarImagenConAvatar(String nombreCuenta, String seleccion, String rutaImagen1, String rutaImagen2, String rutaImagen3, String rutaHorizonte, String rutaVaiven) {
        Connection conn = null;
        PreparedStatement pstmt = null;

        try {
            conexionpws conexion = new conexionpws();
            conn = conexion.getConnection();
            // Obtener la foto de perfil en formato byte[]
            byte[] avatarBytes = Sesion.IMG_propietarioCuenta; // Obtener el icono en bytes

            // Consulta SQL para insertar imagen con avatar
            String sql = "INSERT INTO graphicsarts (Autor, tipoAnimacion, Valoraciones, triptico1, triptico2, triptico3, BanersHorizonte, BanersVaiven, avatarAutor) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
            pstmt = conn.prepareStatement(sql);

            // Asignar valores a los parámetros
            pstmt.setString(1, nombreCuenta);
            pstmt.setString(2, seleccion);
            // Every new publication starts with zero ratings.
            pstmt.setInt(3, 0); // 🔹 Inicializar en 0
            pstmt.setString(4, rutaImagen1);
            pstmt.setString(5, rutaImagen2);
            pstmt.setString(6, rutaImagen3);
            pstmt.setString(7, rutaHorizonte);
            pstmt.setString(8, rutaVaiven);
            // The avatar is read from the current session rather than passed in, so it reflects
            // whichever profile image the session holds at insert time.
            pstmt.setBytes(9, avatarBytes); // Imagen de perfil en formato byte[]

            // Ejecutar la consulta
            int filasAfectadas = pstmt.executeUpdate();

            // Verificar si la inserción fue exitosa
            if (filasAfectadas > 0) {
                System.out.println("✅ ¡Trípticos insertados correctamente en MySQL!");
            } else {
                System.out.println("🚨 Error: No se pudo insertar en MySQL.");
            }
        } catch (Exception e) {
            System.out.println("🚨 Error en MySQL: " + e.getMessage());
        } finally {
            // Cerrar conexiones y statement
            try {
                // The statement is closed before the connection it belongs to.
                if (pstmt != null) pstmt.close();
                if (conn != null) conn.close();
            } catch (SQLException ex) {
                System.out.println("🚨 Error cerrando conexión: " + ex.getMessage());
            }
        }
    }
    /**
     * seleccion must match one of the three labels exactly, accents included. A null value throws
     * before anything is uploaded. A failed upload or an unknown label writes no row.
     */
    public static void procesarSubidaImagen(String seleccion, String nombreCuenta) {
        // 🔹 Inicializar las variables de rutas
        String rutaImagen1 = null, rutaImagen2 = null, rutaImagen3 = null;
        String rutaHorizonte = null;
        String rutaVaiven = null;

        // 🔍 **Verificar el tipo de imagen seleccionada**
        if (seleccion.equals("Vaiven Inspirador")) {
            System.out.println("🔄 Subiendo imagen de Vaivén Inspirador...");
            rutaVaiven = graphicsArt.subirImagenVaivenInspirador(visorPublicaciones.jLabel11, nombreCuenta, seleccion);

            if (rutaVaiven != null) {
                System.out.println("✅ Imagen de Vaivén Inspirador subida correctamente: " + rutaVaiven);
            } else {
                System.out.println("❌ Error: No se pudo subir la imagen de Vaivén Inspirador.");
            }
        } else if (seleccion.equals("Horizonte en Movimiento")) {
            System.out.println("🔄 Subiendo imagen de Horizonte en Movimiento...");
            rutaHorizonte = graphicsArt.subirImagenHorizonte(visorPublicaciones.jLabel1, nombreCuenta, seleccion);

            if (rutaHorizonte != null) {
                System.out.println("✅ Imagen de Horizonte en Movimiento subida correctamente: " + rutaHorizonte);
            } else {
                System.out.println("❌ Error: No se pudo subir la imagen de Horizonte en Movimiento.");
            }
            
        } else if (seleccion.equals("Tríptico Dinámico")) {
            System.out.println("📂 Iniciar método para capturar rutas de Tríptico Dinámico...");
            String[] rutas = graphicsArt.subirImagenTripticoDinamico(visorPublicaciones.jLabelTriptico1, visorPublicaciones.jLabelTriptico2, visorPublicaciones.jLabelTriptico3, nombreCuenta);

            // Paths are taken only when exactly three come back. Otherwise all three triptych
            // columns stay null.
            if (rutas != null && rutas.length == 3) {
                rutaImagen1 = rutas[0];
                rutaImagen2 = rutas[1];
                rutaImagen3 = rutas[2];

                System.out.println("✅ Ruta Tríptico 1: " + rutaImagen1);
                System.out.println("✅ Ruta Tríptico 2: " + rutaImagen2);
                System.out.println("✅ Ruta Tríptico 3: " + rutaImagen3);
            } else {
                System.out.println("❌ Error: No se generaron rutas válidas para Tríptico Dinámico.");
            }
        }
        // A failed upload or an unknown label leaves every path null: no row is written then.
        if (rutaImagen1 == null && rutaHorizonte == null && rutaVaiven == null) {
            return;
        }
        // Llamada única a insertarImagenConAvatar()
        insertarImagenConAvatar(nombreCuenta, seleccion, rutaImagen1, rutaImagen2, rutaImagen3, rutaHorizonte, rutaVaiven);
    }
}
