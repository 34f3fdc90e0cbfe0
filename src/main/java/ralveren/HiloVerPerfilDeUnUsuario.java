/*
 * Thread whose run calls verPerfilDeUnUsuario.verUnPerfil off the caller's thread, after a
 * zero-length sleep; an InterruptedException is caught and ignored.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class HiloVerPerfilDeUnUsuario extends Thread {

    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public HiloVerPerfilDeUnUsuario(String msg) {
        super(msg);
    }
    
    @Override
    public void run() {
        System.out.println("iniciar el hilo de visualizacion De usuario...");
        try {
            sleep(0);           
            verPerfilDeUnUsuario.verUnPerfil();
        } catch (InterruptedException e) {
        }
    }
}
