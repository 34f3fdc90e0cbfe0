package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Runs ConfiguracionCuenta.VerTrabajosEnConfiguracion2 in the background. An interrupt at sleep(0)
 * skips it without printing anything.
 */
public class hiloCargarTrabajosConfiguracion extends Thread {

    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloCargarTrabajosConfiguracion(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar puerta de Caga de datos de la configuracion");
        try {
            sleep(0);
            // The delete click that starts this reload closes the shared connection when it ends: wait for it.
            java.awt.EventQueue.invokeAndWait(() -> { });
            iniciarCargaTrabajos();

        } catch (InterruptedException | java.lang.reflect.InvocationTargetException ex) {

        }
    }

    public void iniciarCargaTrabajos() {
        // Cargar trabajos de la configuración
        ConfiguracionCuenta.VerTrabajosEnConfiguracion2(); 
    }
}
