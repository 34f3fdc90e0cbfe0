/*
 * Keeps one MySQL JDBC connection in a static field that every instance and caller shares. The
 * constructor and getConnection open it when it is null or closed. Desconectar closes it for all
 * of them until the next getConnection call. Errors are printed, never thrown, so callers can get
 * null or a closed connection and must check what they receive.
 */
package ralveren;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class conexionpws {

    private static Connection conn; // Mantiene la conexión abierta
    private static final String DRIVER = "com.mysql.cj.jdbc.Driver";

    /**
     * These three settings are read once, when the class loads, from JVM system properties with
     * built-in fallbacks, so setting the properties later has no effect.
     */
    private static final String USER = System.getProperty("pixeldesign.db.user", "<DB_USER>");
    private static final String PASSWORD = System.getProperty("pixeldesign.db.password", "<DB_PASSWORD>");
    private static final String URL = System.getProperty("pixeldesign.db.url", "jdbc:mysql://203.0.113.10:3306/pixeldesign?allowPublicKeyRetrieval=true&sslMode=VERIFY_CA");

    public static PreparedStatement ps;
    public static ResultSet rs;
    public static conexionpws con;

    public conexionpws() {
        conectar();  // Conecta automáticamente al instanciar la clase
    }

    private void conectar() {
        try {
            if (conn == null || conn.isClosed()) { // Si no hay conexión, conectar
                // Loads the driver class by name; a missing driver jar ends in the
                // ClassNotFoundException branch and leaves conn unchanged.
                Class.forName(DRIVER);
                conn = DriverManager.getConnection(URL, USER, PASSWORD);
                System.out.println("✅ Conexión Establecida...");
            }
        } catch (ClassNotFoundException e) {
            System.out.println("❌ Driver no encontrado: " + e.getMessage());
        } catch (SQLException e) {
            System.out.println("❌ Error de Conexión: " + e.getMessage());
        }
    }

    public Connection getConnection() {
        try {
            if (conn == null || conn.isClosed()) {
                conectar();  // Reconecta si se cerró accidentalmente
            }
        } catch (SQLException e) {
            System.out.println("❌ Error verificando la conexión: " + e.getMessage());
        }
        // Returns null if no connection was ever opened; if a reopen attempt fails, the previous
        // closed connection is returned.
        return conn;
    }

    public void Desconectar() {
        try {
            if (conn != null && !conn.isClosed()) {
                conn.close();
                System.out.println("⚠️ Conexión Finalizada...");
            }
        } catch (SQLException e) {
            System.out.println("❌ Error al cerrar la conexión: " + e.getMessage());
        }
    }

    /**
     * Opens, reports on and closes the shared connection as a standalone check of the connection
     * settings.
     */
    public static void main(String[] args) {
        conexionpws conexion = new conexionpws();  // Conectar automáticamente
        Connection conn = conexion.getConnection();
        if (conn != null) {
            System.out.println("🚀 Conexión a la base de datos exitosa.");
        } else {
            System.out.println("⛔ No se pudo conectar a la base de datos.");
        }
        conexion.Desconectar();  // Cerrar conexión al finalizar
    }
}
