package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import belririx.configPrincipal;

public class hiloGraphicsArtcfg extends Thread {
    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;

    public hiloGraphicsArtcfg(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar puerta de Caga de datos del sistema en segundo plano");
        try {
            sleep(0);
            // The panel is emptied and refilled on the UI thread, after the delete click that starts
            // this reload has ended and closed the shared connection.
            java.awt.EventQueue.invokeAndWait(this::iniciarCargaGraphicsArts);

        } catch (InterruptedException | java.lang.reflect.InvocationTargetException ex) {

        }
    }

    /**
     * jPanel2 is emptied first so the chosen style's items replace the old ones instead of piling
     * up.
     */
    public void iniciarCargaGraphicsArts() {
        //recargando
        configPrincipal.jPanel2.removeAll();
        configPrincipal.jPanel2.revalidate();
        configPrincipal.jPanel2.repaint();
        configPrincipal.jPanel2.updateUI();
        // Cargar Graphics Art según el tipo de animación
        System.out.println("cargar datos usuarios");
        // TipoAnim must match one of the three labels exactly, accents included. Any other value
        // leaves the panel empty, and a null value throws NullPointerException here.
        if (configPrincipal.TipoAnim.equals("Vaiven Inspirador")) {
            ConfiguracionCuenta.VerGraphicsVaiven();
        }
        if (configPrincipal.TipoAnim.equals("Tríptico Dinámico")) {
            ConfiguracionCuenta.VerGraphicsTriptico();
        }
        if (configPrincipal.TipoAnim.equals("Horizonte en Movimiento")) {
            ConfiguracionCuenta.VerGraphicsHorizonte();
        }
    }

}
