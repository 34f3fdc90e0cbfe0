/*
 * Charges a user's token balance for publishing an animation, in one database transaction that
 * reads the balance, writes the reduced balance and logs the publication. The balance is the same
 * registros.tokens column that TokenGenerator raises over time. On success the session balance and
 * the on-screen balance label are updated; on any refusal or error the transaction is rolled back
 * and false is returned.
 */
package ralveren;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import belririx.Lumes;

public class TokenManager {

    public static Lumes lm = new Lumes();

    /**
     * Descuenta una cantidad fija de Lumes al usuario según el tipo de
     * animación solicitada.
     *
     * @param nombreUsuario Identificador del usuario que hace la publicación.
     * @param tipoAnimacion Tipo de animación seleccionada (como nombre
     * comercial).
     * @return true si se pudo descontar, false si no tiene suficientes Lumes o
     * ocurrió un error.
     */
    public static boolean descontarLumesPorPublicacion(String nombreUsuario, String tipoAnimacion) {
        int costoLumes;

        // Determinar el costo en Lumes según el tipo de animación
        switch (tipoAnimacion) {
            case "Horizonte en Movimiento":
                costoLumes = 35;
                break;
            case "Tríptico Dinámico":
                costoLumes = 60;
                break;
            case "Vaiven Inspirador":
                costoLumes = 55;
                break;
            default:
                System.err.println("Tipo de animación desconocido: " + tipoAnimacion);
                return false;
        }

        Connection conn = null;
        PreparedStatement psConsulta = null;
        PreparedStatement psUpdate = null;
        PreparedStatement psHistorial = null;
        ResultSet rs = null;

        try {
            conexionpws conexion = new conexionpws();
            conn = conexion.getConnection();
            // A null or closed connection is turned into an SQLException so the catch handles it
            // like any other database failure; with conn null the rollback there is skipped.
            if (conn == null || conn.isClosed()) {
                throw new SQLException("No se pudo establecer la conexión con la base de datos.");
            }

            // With auto-commit off, the balance update and the history insert commit together or
            // not at all; the finally block turns it back on before closing.
            conn.setAutoCommit(false);  // Iniciar transacción

            // Consultar los Lumes actuales del usuario
            int lumesActuales = 0;
            String sqlConsulta = "SELECT tokens FROM registros WHERE identidad = ?";
            psConsulta = conn.prepareStatement(sqlConsulta);
            psConsulta.setString(1, nombreUsuario);
            rs = psConsulta.executeQuery();

            // An account with no row is refused; the early return still runs the finally block,
            // which closes everything opened so far.
            if (rs.next()) {
                lumesActuales = rs.getInt("tokens");
            } else {
                conn.rollback();
                System.err.println("Usuario no encontrado: " + nombreUsuario);
                return false;
            }

            // Validar si tiene suficientes Lumes
            if (lumesActuales < costoLumes) {
                System.out.println("no tiene suficientes lumes");
                lm.setVisible(false);
                lm.setVisible(true);
                conn.rollback();
                return false;
            }

            // Descontar los Lumes
            int nuevoSaldo = lumesActuales - costoLumes;
            String sqlActualizar = "UPDATE registros SET tokens = ? WHERE identidad = ?";
            psUpdate = conn.prepareStatement(sqlActualizar);
            psUpdate.setInt(1, nuevoSaldo);
            psUpdate.setString(2, nombreUsuario);
            psUpdate.executeUpdate();

            // Registrar el historial de publicación
            String sqlHistorial = "INSERT INTO historial_publicaciones (usuario, lumes_usados, fecha_publicacion, hora_publicacion, tipo_animacion) "
                    + "VALUES (?, ?, CURDATE(), CURTIME(), ?)";
            psHistorial = conn.prepareStatement(sqlHistorial);
            psHistorial.setString(1, nombreUsuario);
            psHistorial.setInt(2, costoLumes);
            psHistorial.setString(3, tipoAnimacion);
            psHistorial.executeUpdate();

            // Session and label change only after the commit, so a charge that is rolled back
            // never shows on screen.
            conn.commit();
            Sesion.Lumes = nuevoSaldo; // the bar follows the new balance
            belririx.home.saldo.setText(String.valueOf(nuevoSaldo));
            System.out.println("✅ Publicación realizada y Lumes descontados correctamente.");
            return true;

        } catch (SQLException e) {
            System.err.println("Error al descontar Lumes: " + e.getMessage());
            if (conn != null) {
                try {
                    conn.rollback();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
            return false;
        } finally {
            // Cerrar recursos
            try {
                if (rs != null) {
                    rs.close();
                }
                if (psConsulta != null) {
                    psConsulta.close();
                }
                if (psUpdate != null) {
                    psUpdate.close();
                }
                if (psHistorial != null) {
                    psHistorial.close();
                }
                if (conn != null) {
                    conn.setAutoCommit(true);
                    conn.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
    }

}
