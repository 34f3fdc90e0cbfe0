/*
 * Thread that loads the user's friends by calling Amigos.CapturarMisAmigos off the calling thread;
 * if sleep(0) throws InterruptedException, the stack trace is printed and the load is skipped.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class hiloAmigos extends Thread {
    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloAmigos(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("Iniciamos el hilo de amigos del usuario...");
        try {
            sleep(0);
            Amigos.CapturarMisAmigos();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}
