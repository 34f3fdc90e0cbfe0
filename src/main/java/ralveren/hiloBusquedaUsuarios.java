/*
 * Runs a user search off the calling thread, using the search box, loading indicator and results
 * panel that pd_buscarUsuarios holds as static fields. The indicator is shown first. An empty box
 * resets the count to zero, hides the indicator and empties the panel, while any other text passes
 * the work to BuscarUsuarios.BuscarUsuariosPorNombre.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import pd_InterfacesGraficas.pd_buscarUsuarios;

public class hiloBusquedaUsuarios extends Thread {

    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloBusquedaUsuarios(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar el hilo de carga de busqueda de usuarios...");
        try {
            sleep(0);
            iniciarCargaBusquedaUsuarios();
        } catch (InterruptedException ex) {

        }
    }

    public void iniciarCargaBusquedaUsuarios() {
        pd_buscarUsuarios.giftCarga.setVisible(true);
        // Only an exactly empty string counts as empty, so a box holding just spaces still starts
        // a search.
        if (pd_buscarUsuarios.EntidadUsuarioAbuscar.getText().equals("")) {
            System.out.println("No hay nada escrito en el buscador de usuarios");
            pd_buscarUsuarios.txtcantidad.setText("0 Resultados");
            pd_buscarUsuarios.giftCarga.setVisible(false);
            pd_buscarUsuarios.contenedorDeUsuarios.removeAll();
            pd_buscarUsuarios.contenedorDeUsuarios.repaint();
        } else {
            // Buscar usuarios por nombre
            System.out.println("Inicia la busqueda de usuarios");
            BuscarUsuarios.BuscarUsuariosPorNombre();
        }
    }
}
