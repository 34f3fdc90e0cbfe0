/*
 * Thread that loads the public works by calling TrabajosPublicaciones.VerPublicaciones through
 * iniciarCargaVerTrabajos; if sleep(0) throws InterruptedException, the load is skipped with no
 * message printed.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class hiloCargaVerPublicaciones extends Thread {
    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloCargaVerPublicaciones(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar puerta de Caga de datos del sistema en segundo plano");
        try {
            sleep(0);
            iniciarCargaVerTrabajos();

        } catch (InterruptedException ex) {

        }
    }

    public void iniciarCargaVerTrabajos() {
        // Cargar trabajos públicos
        System.out.println("cargar trabajos publicos....");
        TrabajosPublicaciones.VerPublicaciones();
    }

}
