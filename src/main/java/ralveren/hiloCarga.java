/*
 * Thread that loads the session's user data by calling Sesion.CargaDatosDeUsuario through
 * iniciarCarga; if sleep(0) throws InterruptedException, the load is skipped with no message.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class hiloCarga extends Thread {
    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloCarga(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar puerta de Caga de datos del sistema en segundo plano");
        try {
            sleep(0);
            iniciarCarga();
        } catch (InterruptedException ex) {

        }
    }

    public void iniciarCarga() {
        // Cargar datos de usuario
        System.out.println("cargar datos usuarios");
        Sesion.CargaDatosDeUsuario();
    }

}
