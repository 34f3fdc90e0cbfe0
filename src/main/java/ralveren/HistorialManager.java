/*
 * Appends one row per publication to historial_publicaciones in a local MySQL database. Each call
 * opens a fresh connection and closes it together with the statement through try-with-resources.
 */
package ralveren;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class HistorialManager {
    private static final String URL = "jdbc:mysql://localhost:3306/pixeldesign";
    /**
     * Both credentials are read from system properties once, when the class loads, so changing the
     * properties afterwards has no effect.
     */
    private static final String USUARIO = System.getProperty("pixeldesign.historial.user", "root");
    private static final String PASSWORD = System.getProperty("pixeldesign.historial.password", "");

    public void registrarPublicacion(String usuario, int lumesUsados, String tipoAnimacion) {
        // The date and time come from the database server's CURDATE() and CURTIME(), not from the
        // client clock.
        String sql = "INSERT INTO historial_publicaciones (usuario, lumes_usados, fecha_publicacion, hora_publicacion, tipo_animacion) VALUES (?, ?, CURDATE(), CURTIME(), ?)";
        try (Connection conn = DriverManager.getConnection(URL, USUARIO, PASSWORD);
             PreparedStatement stmt = conn.prepareStatement(sql)) {
            stmt.setString(1, usuario);
            stmt.setInt(2, lumesUsados);
            stmt.setString(3, tipoAnimacion);
            stmt.executeUpdate();
            System.out.println("✅ Publicación registrada en el historial con animación: " + tipoAnimacion);
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("❌ Error al registrar la publicación en el historial.");
        }
    }
}
