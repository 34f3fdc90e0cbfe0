/*
 * Emails a password-recovery code on a background thread, then switches the recovery window to
 * another panel. The caller sets the static CORREOrecuperacion before start(). run copies it into
 * Sesion.correo, builds an HTML page embedding recuperarDatos.codigo, sends it with
 * EnviarCorreoElectronico.enviarCorreoSMTP, and then queues the panel changes on the Swing event
 * thread. The code must therefore already be set in recuperarDatos before this thread starts, or
 * the email carries whatever value that field holds at the time.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.SwingUtilities;

import belririx.recuperarDatos;

public class hiloEnviarCorreoRecuperarClave extends Thread {

    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;
    /**
     * Static and shared by all instances, so the address used is the value set last before a
     * thread reads it. It also replaces the session's address.
     */
    public static String CORREOrecuperacion;

    public hiloEnviarCorreoRecuperarClave(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar Home");
        try {
            sleep(0);
            iniciarCargaEnvioDeCorreoRecuperarClave();
        } catch (InterruptedException ex) {

        }
    }

    public void iniciarCargaEnvioDeCorreoRecuperarClave() {
        System.out.println("Enviamos el codigo de recuperacion...");
        //Cargando Datos 
        Sesion.correo = CORREOrecuperacion;
     
        //Cuerpo del Mensaje
        String correoDestino = Sesion.correo; // Asegúrate de que esta variable contiene el correo del usuario
        
        // Correo en modo oscuro con el código de recuperación
        String mensajeHTML = "<!DOCTYPE html>\n"
                + "<html lang=\"es\">\n"
                + "<head>\n"
                + "    <meta charset=\"UTF-8\">\n"
                + "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
                + "    <title>Recuperación de Contraseña</title>\n"
                + "    <style>\n"
                + "        body {\n"
                + "            background-color: #1a1a1a;\n"
                + "            color: #ffffff;\n"
                + "            font-family: Arial, sans-serif;\n"
                + "            text-align: center;\n"
                + "            padding: 20px;\n"
                + "        }\n"
                + "        .container {\n"
                + "            background-color: #262626;\n"
                + "            padding: 40px;\n"
                + "            border-radius: 10px;\n"
                + "            display: inline-block;\n"
                + "        }\n"
                + "        .logo {\n"
                + "            max-width: 200px;\n"
                + "            margin-bottom: 20px;\n"
                + "        }\n"
                + "        .titulo {\n"
                + "            font-size: 24px;\n"
                + "            color: #cccccc;\n"
                + "        }\n"
                + "        .codigo-texto {\n"
                + "            font-size: 18px;\n"
                + "            color: #00AEEF;\n"
                + "            margin-top: 20px;\n"
                + "        }\n"
                + "        .codigo {\n"
                + "            font-size: 32px;\n"
                + "            font-weight: bold;\n"
                + "            background-color: #000000;\n"
                + "            color: #00AEEF;\n"
                + "            display: inline-block;\n"
                + "            padding: 10px 20px;\n"
                + "            border-radius: 5px;\n"
                + "            margin-top: 10px;\n"
                + "        }\n"
                + "    </style>\n"
                + "</head>\n"
                + "<body>\n"
                + "    <div class=\"container\">\n"
                + "        <img src=\"https://artcommunity.example/logotipopararecuperarclave.png\" alt=\"Logo de Pixel Design\" class=\"logo\">\n"
                + "        <p class=\"titulo\">RECUPERAR TU CONTRASEÑA</p>\n"
                + "        <p class=\"codigo-texto\">TU CÓDIGO</p>\n"
                + "        <div class=\"codigo\">" + recuperarDatos.codigo + "</div>\n"
                + "    </div>\n"
                + "</body>\n"
                + "</html>";
        
        
        // Blocks this worker thread for the whole SMTP exchange. If the call throws an unchecked
        // exception, run ends, and the panels below are never switched, so the recovery form stays
        // as it was.
        EnviarCorreoElectronico.enviarCorreoSMTP(correoDestino, "Solicitud Cambio de Contraseña PixelDesignSoftware Security", mensajeHTML);
        System.out.println("Correo de cambio de clave enviado correctamente a: " + correoDestino);
     
        //disponemos las interfaces graficas, en el hilo de la interfaz
        SwingUtilities.invokeLater(() -> {
            // The changes are posted with invokeLater, so the Swing components are touched on the
            // event dispatch thread, and this worker returns without waiting for them to run.
            recuperarDatos.jLabel14.setVisible(false);
            recuperarDatos.jLabel4.setVisible(false);
            recuperarDatos.jPanel2.setVisible(false);
            // Among the panels changed here, jPanel3 is the only one left visible; the other
            // panels and the two labels are hidden.
            recuperarDatos.jPanel3.setVisible(true);
            recuperarDatos.jPanel4.setVisible(false);
            recuperarDatos.jPanel5.setVisible(false);
        });

    }

  

}
