/*
 * Thread that calls EnviarSolicitud.ValidarVinculo to process a friend request in the background;
 * if sleep(0) throws InterruptedException, the call is skipped without any message.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class hiloSolicitudesAmistad extends Thread {

    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloSolicitudesAmistad(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar el hilo de envio de solicitud...");
        try {
            sleep(0);
            EnviarSolicitud.ValidarVinculo();
        } catch (InterruptedException ex) {

        }
    }

}
