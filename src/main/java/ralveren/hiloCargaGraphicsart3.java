/*
 * Thread that displays the third set of graphics arts by calling
 * graphicsArt.VisualizarGraphicsArts3 through iniciarCarga; if sleep(0) throws
 * InterruptedException, the load is skipped with no message.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class hiloCargaGraphicsart3 extends Thread {
    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloCargaGraphicsart3(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar puerta de Caga de datos de graphics art3");
        try {
            sleep(0);
            iniciarCarga();

        } catch (InterruptedException ex) {

        }
    }

    public void iniciarCarga() {
        // Cargar Graphics Art 3
        System.out.println("cargar graphics art3");
        graphicsArt.VisualizarGraphicsArts3();
    }

}
