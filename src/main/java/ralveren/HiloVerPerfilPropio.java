/*
 * Thread that, in order, loads the session user's data with Sesion.CargaDatosDeUsuario and then
 * calls graphicsArt.VisualizarGraphicsArts3, off the caller's thread, so the second step runs
 * after the data load.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class HiloVerPerfilPropio extends Thread {

    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public HiloVerPerfilPropio(String msg) {
        super(msg);
    }
    
    @Override
    public void run() {
        System.out.println("iniciar el hilo de visualizacion de perfil propio...");
        try {
            sleep(0);            
            Sesion.CargaDatosDeUsuario();
            graphicsArt.VisualizarGraphicsArts3();            
        } catch (InterruptedException e) {
        }
    }
}
