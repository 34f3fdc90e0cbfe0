package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Loads the selected user's projects through
 * verTrabajosDebutantes.VisualizarProyectosDeUnUsuarioSeleccionado. An interrupt caught at sleep(0)
 * skips the load without notice.
 */
public class hiloVerUnProyectoSeleccionado extends Thread {
    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloVerUnProyectoSeleccionado(String str) {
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
        // Cargar proyectos del usuario seleccionado
        System.out.println("cargar datos... de un proyecto seleccionado");
        verTrabajosDebutantes.VisualizarProyectosDeUnUsuarioSeleccionado();
    }

}
