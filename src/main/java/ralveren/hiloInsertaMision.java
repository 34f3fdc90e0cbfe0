/*
 * Thread that records the newly accepted mission by calling Misiones.AceptarUnaMision through
 * iniciarCarga; if sleep(0) throws InterruptedException, nothing is inserted and no message is
 * printed.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class hiloInsertaMision extends Thread {

    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloInsertaMision(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar la insercion de la mision...");
        try {

            sleep(0);
            iniciarCarga();
        } catch (InterruptedException ex) {

        }
    }

    public void iniciarCarga() {
        System.out.println("Insertar la nueva mision");
        Misiones.AceptarUnaMision();
    }
}
