/*
 * Sends a welcome email to a newly registered account on a background thread and then closes the
 * registration window. Callers set the static CORREO and Cuenta fields before start(). run copies
 * them into Sesion, builds an HTML body with the account name escaped, and sends it through
 * EnviarCorreoElectronico.enviarCorreoSMTP. It then hides and disposes the Registros window, shows
 * a congratulation dialog and, when Registros.Regalar is true, shows the regalo window. The fields
 * are static, so a second thread started before the first reads them sends with whichever values
 * were set last.
 */
package ralveren;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import belririx.regalo;

public class hiloEnviarCorreo extends Thread {
    static PreparedStatement ps;
    static ResultSet rs;
    static conexionpws con;
    /**
     * Destination address; it must be set before start(), because run reads it once, when it
     * copies it into Sesion.correo.
     */
    public static String CORREO;
    /**
     * Account name shown as the email heading; if it is null, escaparHtml returns null and the
     * concatenation puts the text "null" into the body.
     */
    public static String Cuenta;

    public hiloEnviarCorreo(String str) {
        super(str);
    }

    @Override
    public void run() {
        System.out.println("iniciar Home");
        try {
            sleep(0);
            iniciarCargaEnvioDeCorreoBienvenida();
        } catch (InterruptedException ex) {

        }
    }
    
    
    public void iniciarCargaEnvioDeCorreoBienvenida() {
        System.out.println("Enviamos el mensaje al correo del usuario dándole la bienvenida...");
        //Cargando datos del usuario recien registrado
        Sesion.NombreCuenta = Cuenta;
        // Overwrites the session's account name and address, so any code that reads Sesion
        // afterwards sees this account's values.
        Sesion.correo = CORREO;
     
        //Cuerpo del Mensaje
        String nombreUsuario = Sesion.NombreCuenta;
        String correoDestino = Sesion.correo; // Asegúrate de que esta variable contiene el correo del usuario
        
        // Correo de bienvenida en modo oscuro
        String mensajeHTML = "<!DOCTYPE html>"
                + "<html lang='es'>"
                + "<head>"
                + "<meta charset='UTF-8'>"
                + "<meta name='viewport' content='width=device-width, initial-scale=1.0'>"
                + "<title>Bienvenido a Pixel Design</title>"
                + "</head>"
                + "<body style='background-color: #1a1a1a; color: #ffffff; font-family: Arial, sans-serif; text-align: center; padding: 20px;'>"
                + "<h1 style='color: #2196F3; font-size: 36px;'>¡¡ Bienvenid@ a Pixel Design Software !!</h1>"
                + "<h2 style='color: #cccccc; font-size: 24px;'>" + escaparHtml(nombreUsuario) + "</h2>"
                + "<p style='color: #888888; font-size: 14px;'><a href='https://www.artcommunity.example' style='color: #2196F3; text-decoration: none;'>www.artcommunity.example</a></p>"
                + "<img src='https://artcommunity.example/logoPX.png' alt='Logo de Pixel Design' style='max-width: 150px; margin: 20px auto;'>"
                + "<p style='font-size: 18px; max-width: 600px; margin: 0 auto; color: #ffffff;'>"
                + "¡Hola, artista digital! ✨ Has dado el primer paso hacia una comunidad donde <strong style='color: #00AEEF;'>tu talento se transforma en oportunidades reales</strong>. "
                + "En <strong style='color: #00AEEF;'>Pixel Design Software</strong>, entendemos que tu arte no es solo una expresión, sino una forma de conectar, inspirar y dejar huella en el mundo digital. Aquí, no solo compartes tu trabajo, sino que te conviertes en parte de un ecosistema exclusivo para creadores visionarios como tú."
                + "</p>"
                + "<p style='font-size: 18px; max-width: 600px; margin: 20px auto; color: #ffffff;'>"
                + "Imagina un lugar donde cada publicación cuenta, donde cada ilustración, animación o diseño que compartas tiene la posibilidad de ser descubierto por miles de personas que valoran el arte digital tanto como tú. "
                + "<strong style='color: #00AEEF;'>Queremos que sientas que este espacio fue hecho para ti</strong>, porque sabemos que detrás de cada pincelada digital hay horas de esfuerzo, pasión y creatividad."
                + "</p>"
                + "<p style='font-size: 18px; max-width: 600px; margin: 20px auto; color: #ffffff;'>"
                + "En <strong style='color: #00AEEF;'>Pixel Design</strong>, no solo publicas, <strong style='color: #00AEEF;'>construyes tu propio legado artístico</strong>. Recibe reconocimiento, obtén recompensas y colabora con otros artistas de mente brillante. "
                + "Esta es una comunidad donde <strong style='color: #00AEEF;'>el talento se impulsa, las ideas cobran vida y el futuro del arte digital se diseña cada día</strong>."
                + "</p>"
                + "<hr style='border-color: #444; margin: 30px 0;'>"
                + "<p style='font-size: 16px; color: #00AEEF; max-width: 600px; margin: 0 auto;'>"
                + "🎭 <strong>Tu creatividad merece ser vista. Tu arte merece ser valorado. Tu comunidad te está esperando.</strong> "
                + "¡Explora, comparte y deja tu huella en <strong>Pixel Design Software</strong>! 🚀"
                + "</p>"
                + "<p style='font-size: 12px; color: #666666; margin-top: 40px;'>"
                + "p x   p i x e l   d e s i g n   c o r p o r a t i o n s"
                + "</p>"
                + "</body>"
                + "</html>";
        
        // Llamar al método para enviar el correo
        EnviarCorreoElectronico.enviarCorreoSMTP(correoDestino, "Bienvenido a Pixel Design", mensajeHTML);
        // Reached only if enviarCorreoSMTP returns without throwing; an unchecked exception from
        // it ends run before the window is closed.
        System.out.println("Correo de bienvenida enviado correctamente a: " + correoDestino);

     
        // Cerrar la interfaz Registros de manera segura
        belririx.Registros.jLabel10.setVisible(false);
        belririx.Registros.RG.setVisible(false);
        belririx.Registros.jLabel11.setVisible(false);
        // dispose releases the window's native resources after the window has been hidden.
        belririx.Registros.RG.dispose();

        // The dialog is modal and blocks this thread until the user dismisses it, so the regalo
        // window below appears only after that.
        JOptionPane.showMessageDialog(null, "🎉 ¡Felicidades! Ya te has registrado en Pixel Design Graphics. Bienvenido a la comunidad.");
             
         // RGA is hidden and then shown when Regalar is true, and only hidden otherwise, so the
         // regalo window ends visible exactly when Regalar is true.
         if(Registros.Regalar == true){
             regalo.RGA.setVisible(false);
             regalo.RGA.setVisible(true);
         }else{regalo.RGA.setVisible(false);};

    }

    // Escapa los caracteres especiales de HTML en el texto insertado en el correo
    private static String escaparHtml(String texto) {
        // A null name passes through unchanged instead of causing a NullPointerException from
        // replace.
        if (texto == null) {
            return null;
        }
        // "&" must be replaced first. Otherwise the "&" in the entities added by later
        // replacements would be escaped again, so "<" would end up as "&amp;lt;". Example: "Tom &
        // <Jo>" becomes "Tom &amp; &lt;Jo&gt;".
        return texto.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

}
