/*
 * Thread that runs login validation by calling Login.ValidarLog1 through iniciarCarga, away from
 * the calling thread; if sleep(0) throws InterruptedException, the validation is skipped silently.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import belririx.Login;

public class hiloIniciaInterfaz extends Thread {
    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloIniciaInterfaz(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar Home");
        try {
            sleep(0);
            iniciarCarga();
        } catch (InterruptedException ex) {

        }
    }

    public void iniciarCarga() {
        // Validar el inicio de sesión
        System.out.println("cargar login metodo");
        Login.ValidarLog1();
    }

}
