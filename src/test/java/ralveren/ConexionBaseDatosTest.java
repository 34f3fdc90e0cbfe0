/*
 * Round-trips one throwaway account through the registros table over the connection that
 * conexionpws gives. It inserts the row, reads it back to check both the stored values and the
 * defaults the table fills in itself, then deletes the row and disconnects.
 */
package ralveren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class ConexionBaseDatosTest {

    @Test
    void unaCuentaVaYVuelveYTraeLosValoresInicialesDelCiclo() throws Exception {
        // The nanoTime suffix keeps the identity unique per run, so a row left over from an
        // aborted run cannot collide with this insert.
        String cuenta = "svc" + System.nanoTime();
        Connection cc = new conexionpws().getConnection();
        assertNotNull(cc);
        try (PreparedStatement ps = cc.prepareStatement("INSERT INTO registros (identidad, Nombre, tokens, avatar) VALUES (?, ?, ?, ?)")) {
            ps.setString(1, cuenta);
            ps.setString(2, "Prueba");
            ps.setInt(3, 300);
            // The 70000-byte avatar is larger than 65535 bytes, and the read below checks that it
            // comes back at its full length.
            ps.setBytes(4, new byte[70000]);
            ps.executeUpdate();
        }
        try (PreparedStatement ps = cc.prepareStatement("SELECT * FROM registros WHERE identidad = ?")) {
            ps.setString(1, cuenta);
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            assertEquals(300, rs.getInt("tokens"));
            assertEquals(70000, rs.getBytes("avatar").length);
            // TokenGenerator reads these without a null check
            assertNotNull(rs.getDate("fecha_inicio_ciclo"));
            assertEquals(0, rs.getInt("tiempo_total_segundos"));
        } finally {
            // Deleting in finally removes the row even when an assertion above fails.
            try (PreparedStatement ps = cc.prepareStatement("DELETE FROM registros WHERE identidad = ?")) {
                ps.setString(1, cuenta);
                ps.executeUpdate();
            }
            new conexionpws().Desconectar();
        }
    }
}
