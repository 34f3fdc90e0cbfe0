/*
 * Backs an account settings screen with static helpers that read or change the rows of the
 * logged-in account, using Sesion.NombreCuenta as the key for most queries on the registros,
 * graphicsarts and portafolios tables, and then write the results into static Swing components of
 * configPrincipal and Login. The password change runs in order: GenerarCodigo fills Codigo,
 * EnviarCodigo mails it and stores it through ActualizarCodigo, VerCodigo reads it back into CG
 * and compares it with the typed text, and ActualizarClave writes the new password. The gallery
 * methods query graphics arts by author and animation type, load their images by URL and fill up
 * to five container panels in configPrincipal.jPanel2. The deletion methods remove image files
 * over SFTP before removing the database row. Every method assigns a new conexionpws to the shared
 * static conexionpws.con, and many also use the shared ps and rs fields, so overlapping calls
 * replace each other's connection object and statements.
 */
package ralveren;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;

import contenedoresGraphicsArtsConfiguracion.contenedor1;
import contenedoresGraphicsArtsConfiguracion.contenedor2;
import contenedoresGraphicsArtsConfiguracion.contenedor3;
import contenedoresGraphicsArtsConfiguracion.contenedor4;
import contenedoresGraphicsArtsConfiguracion.contenedor5;
import contenedoresGraphicsArtsConfiguracion.contenedorTriptico1;
import contenedoresGraphicsArtsConfiguracion.contenedorTriptico2;
import contenedoresGraphicsArtsConfiguracion.contenedorTriptico3;
import contenedoresGraphicsArtsConfiguracion.contenedorTriptico4;
import contenedoresGraphicsArtsConfiguracion.contenedorTriptico5;
import contenedoresGraphicsArtsConfiguracion.informar;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import welteVel.cfgsintrabajo;
import welteVel.contentcfg1;
import welteVel.contentcfg2;
import welteVel.contentcfg3;

import belririx.Login;
import belririx.configPrincipal;

public class ConfiguracionCuenta {
    /**
     * Selects which settings section GuardarCambios handles; only the four case labels below have
     * an effect, and any other text falls through the switch without doing anything.
     */
    public static String GuardarCFG;
    /**
     * Five-digit code built by GenerarCodigo, mailed by EnviarCodigo and written to the database
     * by ActualizarCodigo; it stays null until GenerarCodigo has run at least once.
     */
    public static String Codigo;
    /**
     * Code read back from the codigo column by VerCodigo; being static, it keeps its previous
     * value whenever a later lookup finds no row or fails.
     */
    public static String CG;
    /**
     * Dispatches on GuardarCFG; only "Datos Personales" does real work, by handing off to
     * configPrincipal.ValidarDatosConfiguracionPerfil, while the other three sections only print a
     * message; a null GuardarCFG throws NullPointerException because a switch on a String calls
     * hashCode on it.
     */
    public static void GuardarCambios(){
        switch(GuardarCFG){
            case "Datos Personales":
                System.out.println("Guardando datos del perfil del usuario...");
                configPrincipal.ValidarDatosConfiguracionPerfil();
                break;
             case "Privacidad de tu Cuenta":
                System.out.println("Guardando datos de privacidad del usuario...");   
                break;
              case "Tu portafolio":     
                System.out.println("Guardando datos del portafolio del usuario...");
                break;
                 case "Tus proyectos":     
                System.out.println("Guardando datos de Proyectos del usuario...");
                break;
        }
    }
    
    
    /**
     * Writes the name, role, description and avatar file from configPrincipal's text fields into
     * the registros row whose identidad equals Sesion.NombreCuenta, reports the outcome through
     * Login.WR's title and description texts, and on success starts a HiloVerPerfilPropio thread
     * so the profile view is loaded again.
     */
    public static void ActualizarDatosPersonales(){
        
        System.out.println("Actualizando Los datos del perfil del usuario......");
        // A fresh conexionpws replaces the shared static one, so any connection object set by an
        // earlier call is no longer reachable through conexionpws.con.
        conexionpws.con = new conexionpws(); 
        
        try {
        Connection cc = conexionpws.con.getConnection();
        // The statement is kept in the shared conexionpws.ps, which the other methods here also
        // overwrite.
        conexionpws.ps = cc.prepareStatement("UPDATE registros SET Nombre=?, rol=?, descripcion=?, avatar=? WHERE identidad=?");
        
        
        conexionpws.ps.setString(1, configPrincipal.txtNombreUsuario.getText());
        conexionpws.ps.setString(2, configPrincipal.txtRol.getText());
        conexionpws.ps.setString(3, configPrincipal.txtInfo.getText());
        // The avatar is taken from the path typed in txtRuta; an empty or unreadable path makes
        // FileInputStream throw, control jumps to the catch block, and none of the profile fields
        // are updated, not even the text ones.
        FileInputStream Avatar = new FileInputStream(configPrincipal.txtRuta.getText());
        conexionpws.ps.setBinaryStream(4, Avatar);
         // Parameter 5 restricts the update to the logged-in account's row.
         conexionpws.ps.setString(5, Sesion.NombreCuenta);
        
         
        
        // executeUpdate returns the number of rows changed, so 0 means no registros row has
        // identidad equal to the session's account name.
        int res = conexionpws.ps.executeUpdate();
        
        
        if(res > 0){
           
            System.out.println("Datos de perfil Actualizados con exito");
            
            // Login.WR is hidden and shown again before its title and description are set; every
            // outcome in this class uses that same sequence.
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Login.WR.WRTITULO.setText("DATOS GUARDADOS CON EXITO");
            Login.WR.WRDESCRIPCION.setText("Has actualizado tus datos de perfil de forma correcta.");
            
            // The reload thread is started only after a successful update, so the profile view is
            // refreshed only when the data changed.
            Thread h6 = new HiloVerPerfilPropio("procesos de carga de datos de perfil Propio...");
            h6.start();
        }else{
            
            System.out.println("No se pudo enviar la solicitud, los datos que quieren actualizar son erroneos o no se capturaron de forma adecuada");
            
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Login.WR.WRTITULO.setText("ERROR AL GUARDAR DATOS");
            Login.WR.WRDESCRIPCION.setText("No se pudo actualizar tus datos de perfil de forma correcta.");
        }
        // Desconectar is reached here or in the catch, and once more after the try/catch, so it
        // runs twice on every path through this method.
        conexionpws.con.Desconectar();
        cc.close();
        }catch(Exception e){
            // Any failure lands here, including a missing avatar file, an SQL error or a failure
            // to obtain the connection, and the same error texts are shown as for a zero-row
            // update.
            conexionpws.con.Desconectar();
            System.out.println("Error de BD Actualizar Datos Personales,");
            
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Login.WR.WRTITULO.setText("ERROR AL GUARDAR DATOS");
            Login.WR.WRDESCRIPCION.setText("No se pudo actualizar tus datos de perfil de forma correcta.");
            
        }
         conexionpws.con.Desconectar();
    }
    
    /**
     * Mails Codigo to the address in Sesion.correo over authenticated SMTP, then switches
     * configPrincipal.AC from jPanel1 to jPanel2 and stores the code through ActualizarCodigo;
     * GenerarCodigo must run first, otherwise string concatenation puts the word null into the
     * message; on an address or messaging failure only jPanel4 is left visible and no code is
     * stored.
     */
    public static void EnviarCodigo(){
       try {
            System.out.println("Enviando el mensaje al Email de la cuenta...");
            
                Properties props = new Properties();

                // STARTTLS on port 587 with authentication switched on; the credentials are
                // supplied later, in Transport.connect, rather than through an Authenticator.
                props.setProperty("mail.smtp.host", "smtp.gmail.com");
                props.setProperty("mail.smtp.starttls.enable", "true");
                props.setProperty("mail.smtp.port", "587");
                props.setProperty("mail.smtp.auth", "true");

                // Session.getDefaultInstance returns the JVM-wide default session, so the
                // properties passed on the first call are the ones kept for every later call.
                Session session = Session.getDefaultInstance(props);

                // Sender address and password come from the system properties
                // pixeldesign.gmail.user and pixeldesign.gmail.password, and the literal fallbacks
                // are used when those properties are unset.
                String correoRemitente = System.getProperty("pixeldesign.gmail.user", "remitente@correo.example");
                String passwordRemitente = System.getProperty("pixeldesign.gmail.password", "CLAVE_DE_APLICACION_SMTP");
                // Correo al que le llegaran los datos
                String correoReceptor = Sesion.correo;

                /* Datos del menssage*/
                String asunto = "Software PD, Solicitud Cambio de clave";
                // Codigo is appended as text, so a code such as 04719 keeps its leading zero in
                // the mail body.
                String mensaje = "Su codigo de seguridad para cambiar la clave de su cuenta es: " + Codigo;
                // El mime mesagge es el encargado de que el mensaje se envie
                MimeMessage message = new MimeMessage(session);

                //Comienza el envio 
                message.setFrom(new InternetAddress(correoRemitente));
                message.addRecipient(Message.RecipientType.TO, new InternetAddress(correoReceptor));
                message.setSubject(asunto);
                // The body is declared as text/html with ISO-8859-1 encoding.
                message.setText(mensaje, "ISO-8859-1", "html");

                // Transporte : se envia el Mensaje 
                Transport t = session.getTransport("smtp");
                // Opens the SMTP connection with the sender credentials; an authentication or
                // connection failure throws MessagingException and goes to the second catch.
                t.connect(correoRemitente, passwordRemitente);
                t.sendMessage(message, message.getRecipients(Message.RecipientType.TO));
                
                t.close();
                
                System.out.println("Mensaje enviado con exito !");
              // jPanel2 of configPrincipal.AC is made visible only after the mail has been sent.
              configPrincipal.AC.jPanel1.setVisible(false);
              configPrincipal.AC.jPanel2.setVisible(true);
              
            
            // The code is written to the database only after the mail has gone out, so VerCodigo
            // later compares against a code that has actually been sent.
            ActualizarCodigo();
                
            } catch (AddressException ex) {
                 // AddressException arises when the sender or recipient address cannot be parsed,
                 // for example a malformed Sesion.correo.
                 Logger.getLogger(ConfiguracionCuenta.class.getName()).log(Level.SEVERE, null, ex);
              System.out.println("Error de envio de mensaje a email");
              configPrincipal.AC.jPanel1.setVisible(false);
              configPrincipal.AC.jPanel2.setVisible(false);
              configPrincipal.AC.jPanel3.setVisible(false);
              configPrincipal.AC.jPanel4.setVisible(true);
               
            } catch (MessagingException ex) {
                 // Failures while connecting, authenticating or sending end here and leave the
                 // same panel state as an address error: only jPanel4 is visible.
                 Logger.getLogger(ConfiguracionCuenta.class.getName()).log(Level.SEVERE, null, ex);
              System.out.println("Error de envio de mensaje a email");
              configPrincipal.AC.jPanel1.setVisible(false);
              configPrincipal.AC.jPanel2.setVisible(false);
              configPrincipal.AC.jPanel3.setVisible(false);
              configPrincipal.AC.jPanel4.setVisible(true);
              
            }
    }
    
    /**
     * Builds Codigo from five independent digits drawn with SecureRandom and prints each digit;
     * for example, draws of 0, 4, 7, 1 and 9 give "04719", out of 100000 possible codes from
     * "00000" to "99999".
     */
    public static void GenerarCodigo(){
        //numero 1
            Random MiAleatorio = new SecureRandom();
            // nextInt(10) returns a value from 0 to 9 inclusive.
            int N1 = MiAleatorio.nextInt(10);
            System.out.println("Numero "+N1);
            //numero 2
            Random MiAleatorio2 = new SecureRandom();
            int N2 = MiAleatorio2.nextInt(10);
            System.out.println("Numero "+N2);
            //numero 3
            Random MiAleatorio3 = new SecureRandom();
            int N3 = MiAleatorio3.nextInt(10);
            System.out.println("Numero "+N3);
            //numero 4
            Random MiAleatorio4 = new SecureRandom();
            int N4 = MiAleatorio4.nextInt(10);
            System.out.println("Numero "+N4);
            //numero 5
            Random MiAleatorio5 = new SecureRandom();
            int N5 = MiAleatorio5.nextInt(10);
            System.out.println("Numero "+N5);
       
            
           // The empty strings turn the expression into string concatenation from the first
           // operand onward; without them the digits would be added as integers, so 0, 4, 7, 1, 9
           // would give 21 instead of "04719".
           Codigo = N1+""+N2+""+N3+""+N4+""+N5; 
           System.out.println("Codigo Generado: "+Codigo);
    }
    
    
    
    /**
     * Reads both password fields of configPrincipal.AC and writes the new password for the session
     * account only when they match; on success it disposes AC, and on a mismatch it only prints a
     * message; neither Codigo nor CG is checked here; both char arrays are overwritten with zeros
     * after either branch.
     */
    public static void ActualizarClave() {
        // Obtener las contraseñas ingresadas
        char[] password1 = configPrincipal.AC.jPasswordField1.getPassword();
        // getPassword returns a new char array, which is what allows the contents to be zeroed at
        // the end.
        char[] password2 = configPrincipal.AC.jPasswordField2.getPassword();

        // Verificar que las contraseñas coincidan
        if (Arrays.equals(password1, password2)) {
            System.out.println("Las contraseñas coinciden......");
            System.out.println("Actualizando Nueva Contraseña......");

            conexionpws.con = new conexionpws();
            Connection cc = null;
            PreparedStatement ps = null;

            try {
                cc = conexionpws.con.getConnection();
                // This method uses local ps and cc variables rather than conexionpws.ps, and
                // closes them in its own finally block.
                ps = cc.prepareStatement("UPDATE registros SET password=? WHERE identidad=?");

                // Convertir la nueva contraseña (char[] -> String)
                String passwordStr = new String(password1);
                ps.setString(1, passwordStr);
                // As in the profile update, the row is picked by identidad equal to the session's
                // account name.
                ps.setString(2, Sesion.NombreCuenta);

                int res = ps.executeUpdate();

                // A zero count means no row matched the account, and that case shows the same
                // error texts as a database exception.
                if (res > 0) {
                    System.out.println("Contraseña cambiada con éxito !");

                    Login.WR.setVisible(false);
                    Login.WR.setVisible(true);
                    Login.WR.WRTITULO.setText("DATOS ACTUALIZADOS CON ÉXITO");
                    Login.WR.WRDESCRIPCION.setText("Has actualizado tus datos de perfil de forma correcta.");

                    // dispose releases AC's resources; setVisible(false) follows it.
                    configPrincipal.AC.dispose();
                    configPrincipal.AC.setVisible(false);
                } else {
                    System.out.println("No se pudo actualizar la contraseña.");

                    Login.WR.setVisible(false);
                    Login.WR.setVisible(true);
                    Login.WR.WRTITULO.setText("ERROR AL GUARDAR DATOS");
                    Login.WR.WRDESCRIPCION.setText("No se pudo actualizar tus datos de perfil de forma correcta.");
                }
            } catch (Exception e) {
                System.out.println("Error de BD al actualizar la contraseña");

                Login.WR.setVisible(false);
                Login.WR.setVisible(true);
                Login.WR.WRTITULO.setText("ERROR AL GUARDAR DATOS");
                Login.WR.WRDESCRIPCION.setText("No se pudo actualizar tus datos de perfil de forma correcta.");
            } finally {
                // Cerrar la conexión correctamente
                try {
                    // Statement, connection and Desconectar are closed once here on every path; a
                    // failure while closing is only printed.
                    if (ps != null) ps.close();
                    if (cc != null) cc.close();
                    conexionpws.con.Desconectar();
                } catch (Exception e) {
                    System.out.println("Error cerrando la conexión.");
                }
            }
        } else {
            System.out.println("Las contraseñas NO coinciden......");
        }

        // Limpiar las contraseñas de memoria por seguridad
        Arrays.fill(password1, '\0');
        Arrays.fill(password2, '\0');
    }
    
    /**
     * Stores Codigo in the codigo column of the session account's row; it is called from
     * EnviarCodigo after a successful send, and a zero-row result or an error is only printed,
     * with nothing shown on screen.
     */
    public static void ActualizarCodigo(){
        System.out.println("Entramos el codigo a la base de datos......");
        conexionpws.con = new conexionpws();
        
        try{
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("UPDATE registros SET codigo=? WHERE identidad=?");
            
            // If Codigo is still null, setString stores SQL NULL in the codigo column.
            conexionpws.ps.setString(1, Codigo);
            conexionpws.ps.setString(2, Sesion.NombreCuenta);
            
            int res = conexionpws.ps.executeUpdate();
            if(res > 0 ){
               System.out.println("Codigo Actualizado"); 
            }else {
                System.out.println("No se pudo actualizar el codigo");
            }
            conexionpws.con.Desconectar();
            cc.close();
        }catch(Exception e){
            conexionpws.con.Desconectar();
            System.out.println("Error de BD actualizar el codigo");
        }
        // Desconectar runs again after the try/catch, as in the other database helpers of this
        // class.
        conexionpws.con.Desconectar();
    }
    
    /**
     * Loads the stored code into CG and compares it with configPrincipal.AC.txtCodigo; on a match
     * it shows jPanel3 and clears jLabel1, otherwise it keeps jPanel2 visible and writes an error
     * text into jLabel1.
     */
    public static void VerCodigo(){
        System.out.println("Verificamos la cfg de upgrade...");
        conexionpws.con = new conexionpws();
        try{
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("SELECT codigo FROM registros WHERE identidad = ?");
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            
            conexionpws.rs = conexionpws.ps.executeQuery();
            // At most one row is expected for an account; only the first row found is read.
            if(conexionpws.rs.next()){
                
                // CG is overwritten only when a row is found, so after a failed lookup the
                // comparison below uses whatever value CG held before.
                CG = conexionpws.rs.getString("codigo");
            }else {
                System.out.println("Error de consulta en la Sesion. Codigo");
            }
            conexionpws.con.Desconectar();
            cc.close();
        }catch(Exception e){
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo verCodigo");
        }
        conexionpws.con.Desconectar();
        
        // String.equals is exact and case-sensitive with no trimming, so "04719 " with a trailing
        // space does not match "04719".
        if(CG.equals(configPrincipal.AC.txtCodigo.getText())){
            System.out.println("El codigo esta correcto");
            configPrincipal.AC.jPanel3.setVisible(true);
            configPrincipal.AC.jPanel1.setVisible(false);
            configPrincipal.AC.jPanel2.setVisible(false);
            configPrincipal.AC.jLabel1.setText("");
            
            
        }else{
            System.out.println("El codigo es incorrecto");
            configPrincipal.AC.jLabel1.setText("El codigo es incorrecto");
            configPrincipal.AC.jPanel3.setVisible(false);
            configPrincipal.AC.jPanel1.setVisible(false);
            configPrincipal.AC.jPanel2.setVisible(true);
        }
    }
    /**
     * Five shared container panels built once when the class is initialised;
     * VisualizarGraphicsArtsEnConfiguracionHorizonte fills ct1 to ct4, whereas
     * VerGraphicsHorizonte and VerGraphicsVaiven create fresh containers of the same types on
     * every call.
     */
    public static contenedor1 ct1 = new contenedor1();
    public static contenedor2 ct2 = new contenedor2();
    public static contenedor3 ct3 = new contenedor3();
    public static contenedor4 ct4 = new contenedor4();
    public static contenedor5 ct5 = new contenedor5();
    
    /**
     * Static triptych panels; VerGraphicsTriptico declares locals with the same names, which
     * shadow these fields inside that method.
     */
    public static contenedorTriptico1 ctTr1 = new contenedorTriptico1();
    public static contenedorTriptico2 ctTr2 = new contenedorTriptico2();
    public static contenedorTriptico3 ctTr3 = new contenedorTriptico3();
    public static contenedorTriptico4 ctTr4 = new contenedorTriptico4();
    public static contenedorTriptico5 ctTr5 = new contenedorTriptico5();
    
    /**
     * Message panel that VerGraphicsTriptico adds to configPrincipal.jPanel2 when no triptych is
     * found and removes again when at least one is.
     */
    public static informar inf = new informar();
   
    /**
     * Fills ct1 to ct4 with the animation type, rating and id of the session account's first four
     * graphicsarts rows, of any animation type, adding each container to configPrincipal.jPanel2;
     * rows beyond the fourth are never read.
     */
    public static void VisualizarGraphicsArtsEnConfiguracionHorizonte(){
        System.out.println("Inicia la visualizacion de los Graphics ARTs Horizonte en movimiento en la configuracion");
        conexionpws.con = new conexionpws();
        
        try{
            Connection cc = conexionpws.con.getConnection();
            // SELECT * returns every column, including the Baners blob read below.
            conexionpws.ps = cc.prepareStatement("SELECT * FROM graphicsarts WHERE Autor = ?");
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            
            conexionpws.rs  = conexionpws.ps.executeQuery();
            
            System.out.println("Visualizamos los primeros 10 graphics arts de este usuario y los clasificamos");           
           
            byte[] image = null;
            
            
            // Each if block advances the cursor once; when the account has fewer rows, next()
            // returns false and the remaining blocks are skipped, so for example two rows fill
            // only ct1 and ct2.
            if (conexionpws.rs.next()) { // Cargar en ct1
            System.out.println("Visualizamos la imagen del graphics Horizonte en Movimiento art 1...");
    
            image = conexionpws.rs.getBytes("Baners");
            Image img = Toolkit.getDefaultToolkit().createImage(image);
            img = img.getScaledInstance(570, 180, Image.SCALE_SMOOTH);

            ImageIcon imageIcon = new ImageIcon(img);
            // Container.add removes a component from its current parent before adding it, so on
            // repeated calls the same static ct1 is moved to the end of jPanel2 instead of
            // appearing twice.
            configPrincipal.jPanel2.add(ct1);
            ct1.jLabel3.setText(conexionpws.rs.getString("tipoAnimacion"));
            ct1.jLabel4.setText(conexionpws.rs.getString("Valoraciones"));
            ct1.jLabel5.setText(conexionpws.rs.getString("id"));
            
            // revalidate makes the layout manager place the newly added container.
            configPrincipal.jPanel2.revalidate(); 
        }

        if (conexionpws.rs.next()) { // Cargar en ct2
            System.out.println("Visualizamos la imagen del graphics Horizonte en Movimiento art 2...");

            image = conexionpws.rs.getBytes("Baners");
            Image img = Toolkit.getDefaultToolkit().createImage(image);
            img = img.getScaledInstance(570, 180, Image.SCALE_SMOOTH);
            
            ImageIcon imageIcon = new ImageIcon(img);
             configPrincipal.jPanel2.add(ct2);
            ct2.jLabel3.setText(conexionpws.rs.getString("tipoAnimacion"));
            ct2.jLabel4.setText(conexionpws.rs.getString("Valoraciones"));
            ct2.jLabel5.setText(conexionpws.rs.getString("id"));
            
            configPrincipal.jPanel2.revalidate();
        }

        if (conexionpws.rs.next()) { // Cargar en ct3
            System.out.println("Visualizamos la imagen del graphics Horizonte en Movimiento art 3...");

            image = conexionpws.rs.getBytes("Baners");
            Image img = Toolkit.getDefaultToolkit().createImage(image);
            img = img.getScaledInstance(570, 180, Image.SCALE_SMOOTH);
            ImageIcon imageIcon = new ImageIcon(img);

            configPrincipal.jPanel2.add(ct3);
            ct3.jLabel3.setText(conexionpws.rs.getString("tipoAnimacion"));
            ct3.jLabel4.setText(conexionpws.rs.getString("Valoraciones"));
            ct3.jLabel5.setText(conexionpws.rs.getString("id"));
            configPrincipal.jPanel2.revalidate();
        }

        if (conexionpws.rs.next()) { // Cargar en ct4
            System.out.println("Visualizamos la imagen del graphics Horizonte en Movimiento art 4...");

            image = conexionpws.rs.getBytes("Baners");
            Image img = Toolkit.getDefaultToolkit().createImage(image);
            img = img.getScaledInstance(570, 180, Image.SCALE_SMOOTH);

            ImageIcon imageIcon = new ImageIcon(img);
            configPrincipal.jPanel2.add(ct4);
            ct4.jLabel3.setText(conexionpws.rs.getString("tipoAnimacion"));            
            ct4.jLabel4.setText(conexionpws.rs.getString("Valoraciones"));
            ct4.jLabel5.setText(conexionpws.rs.getString("id"));
            configPrincipal.jPanel2.revalidate();
        }
        // Connection and Desconectar are closed here on success; the catch block and the line
        // after the try/catch call Desconectar again.
        conexionpws.con.Desconectar();
        cc.close();
        }catch(Exception e){
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo de visualizacion de GraphicsArts");
        }
        conexionpws.con.Desconectar();
        
    }
    /**
     * Reads an image from the given URL with ImageIO, scales it to ancho by alto with smooth
     * scaling and wraps it in an ImageIcon; any IOException, including a malformed URL, which is a
     * subclass, is printed and turned into a null return that callers test for.
     */
    private static ImageIcon loadImageFromURL(String url, int ancho, int alto) {
        try {
            URL imageUrl = new URL(url);
            
            BufferedImage originalImage = ImageIO.read(imageUrl);

            // getScaledInstance produces a new Image of exactly the requested size, so the aspect
            // ratio is not kept.
            Image resizedImage = originalImage.getScaledInstance(ancho, alto, Image.SCALE_SMOOTH);
           originalImage.flush(); // Liberar memoria

            return new ImageIcon(resizedImage);
        } catch (IOException e) {
            System.out.println("\ud83d\udea8 Error cargando imagen: " + url + " - " + e.getMessage());
            return null;
        }
    }
    /**
     * Lists up to five of the account's "Horizonte en Movimiento" graphics arts: each row's
     * BanersHorizonte value becomes a URL, is loaded at 420 by 170, and goes into the next free
     * container together with the type, rating and id, and each filled container is added to
     * configPrincipal.jPanel2; rows with no image or an image that fails to load use up no
     * container.
     */
    public static void VerGraphicsHorizonte() {
    int contarHorizontes = 0;
    System.out.println("Iniciando m\u00e9todo de visualizaci\u00f3n de Graphics Art en el modo CONFIGURACI\u00d3N...");

    // Parámetros de la consulta
    conexionpws.con = new conexionpws();
    // The connection is obtained before the try block, so the finally block below closes it along
    // with the statement and result set.
    Connection cc = conexionpws.con.getConnection();
    String SQL = "SELECT * FROM graphicsarts WHERE Autor = ? AND tipoAnimacion = ?";
    String autor = Sesion.NombreCuenta;
    PreparedStatement ps = null;
    ResultSet rs = null;

    // Lista de contenedores disponibles para cargar los Graphics Art
    contenedor1 contenedor11 = new contenedor1();
    contenedor2 contenedor21 = new contenedor2();
    contenedor3 contenedor31 = new contenedor3();
    contenedor4 contenedor41 = new contenedor4();
    contenedor5 contenedor51 = new contenedor5();

    // The order of this list decides which container class receives the nth loaded image; all five
    // classes expose the same jLabel1, jLabel3, jLabel4 and jLabel5 used below.
    List<JPanel> contenedores = Arrays.asList(contenedor11, contenedor21, contenedor31, contenedor41, contenedor51);

    try {
        // Preparar la consulta SQL
        ps = cc.prepareStatement(SQL);
        ps.setString(1, autor);
        ps.setString(2, "Horizonte en Movimiento");
        rs = ps.executeQuery();

        // Iniciar el proceso de recorrido por los resultados obtenidos
        while (rs.next() && contarHorizontes < contenedores.size()) {
            System.out.println("\ud83d\udcf7 Cargando Graphics Art Horizonte en Movimiento #" + (contarHorizontes + 1));

            // Obtener el contenedor seleccionado para cargar la imagen
            JPanel contenedorSeleccionado = contenedores.get(contarHorizontes);

            // Obtener la URL de la imagen desde la base de datos
            String urlImagen = rs.getString("BanersHorizonte");
            
            // Cargar la imagen desde la URL y ajustarla al tamaño adecuado
            if (urlImagen != null && !urlImagen.trim().isEmpty()) {
                // Relative file names are prefixed with the server's graphics_arts image folder;
                // any value starting with http, which includes https, is used as is, so
                // "banner1.png" becomes that folder's URL followed by banner1.png.
                if (!urlImagen.startsWith("http")) {
                    // Reemplazar con la URL completa del servidor o la ruta local
                    urlImagen = "http://localhost/imagenes/graphics_arts/" + urlImagen;
                }

                // 420 by 170 is the banner size used for both the Horizonte and the Vaiven lists.
                ImageIcon imagen = loadImageFromURL(urlImagen, 420, 170);
                
                // Verificar si la imagen se cargó correctamente
                if (imagen != null) {
                    // Asignación de los datos en el JLabel de la imagen
                    if (contenedorSeleccionado instanceof contenedor1) {
                        ((contenedor1) contenedorSeleccionado).jLabel3.setText(rs.getString("tipoAnimacion"));
                        ((contenedor1) contenedorSeleccionado).jLabel4.setText(rs.getString("Valoraciones"));
                        ((contenedor1) contenedorSeleccionado).jLabel5.setText(rs.getString("id"));
                        ((contenedor1) contenedorSeleccionado).jLabel1.setIcon(imagen); // Establecer el icono en el JLabel
                    } else if (contenedorSeleccionado instanceof contenedor2) {
                        ((contenedor2) contenedorSeleccionado).jLabel3.setText(rs.getString("tipoAnimacion"));
                        ((contenedor2) contenedorSeleccionado).jLabel4.setText(rs.getString("Valoraciones"));
                        ((contenedor2) contenedorSeleccionado).jLabel5.setText(rs.getString("id"));
                        ((contenedor2) contenedorSeleccionado).jLabel1.setIcon(imagen); // Establecer el icono en el JLabel
                    } else if (contenedorSeleccionado instanceof contenedor3) {
                        ((contenedor3) contenedorSeleccionado).jLabel3.setText(rs.getString("tipoAnimacion"));
                        ((contenedor3) contenedorSeleccionado).jLabel4.setText(rs.getString("Valoraciones"));
                        ((contenedor3) contenedorSeleccionado).jLabel5.setText(rs.getString("id"));
                        ((contenedor3) contenedorSeleccionado).jLabel1.setIcon(imagen); // Establecer el icono en el JLabel
                    } else if (contenedorSeleccionado instanceof contenedor4) {
                        ((contenedor4) contenedorSeleccionado).jLabel3.setText(rs.getString("tipoAnimacion"));
                        ((contenedor4) contenedorSeleccionado).jLabel4.setText(rs.getString("Valoraciones"));
                        ((contenedor4) contenedorSeleccionado).jLabel5.setText(rs.getString("id"));
                        ((contenedor4) contenedorSeleccionado).jLabel1.setIcon(imagen); // Establecer el icono en el JLabel
                    } else if (contenedorSeleccionado instanceof contenedor5) {
                        ((contenedor5) contenedorSeleccionado).jLabel3.setText(rs.getString("tipoAnimacion"));
                        ((contenedor5) contenedorSeleccionado).jLabel4.setText(rs.getString("Valoraciones"));
                        ((contenedor5) contenedorSeleccionado).jLabel5.setText(rs.getString("id"));
                        ((contenedor5) contenedorSeleccionado).jLabel1.setIcon(imagen); // Establecer el icono en el JLabel
                    }

                    // Agregar el contenedor con la imagen cargada al panel correspondiente
                    configPrincipal.jPanel2.add(contenedorSeleccionado);
                    // The panel is laid out and repainted after each addition, so the containers
                    // appear one at a time as images load.
                    configPrincipal.jPanel2.revalidate();  
            configPrincipal.jPanel2.repaint();    
                    // The counter advances only after an image has loaded; with rows A without an
                    // image, B and C, B goes into contenedor1 and C into contenedor2.
                    contarHorizontes++;
                } else {
                    // A failed load leaves the current container free for the next row.
                    System.out.println("\ud83d\udea8 Error cargando imagen: " + urlImagen);
                    System.out.println("\ud83d\udea8 Error: No se pudo cargar la imagen para " + rs.getString("Autor"));
                }
            } else {
                // A null or blank image column is reported and the row skipped without using a
                // container.
                System.out.println("\u26a0\ufe0f Advertencia: No hay imagen registrada en la base de datos.");
            }
        }
    } catch (SQLException e) {
        // Only SQLException is caught here; the finally block still closes the result set,
        // statement and connection.
        System.out.println("Error de BD en VerGraphicsHorizonte: " + e.getMessage());
    } finally {
        // Cerrar la conexión y otros recursos
        try {
            // Resources are closed in reverse order of creation, and each is null-checked so a
            // failure before it was created does not stop the others from closing.
            if (rs != null) rs.close();
            if (ps != null) ps.close();
            if (cc != null) cc.close();
        } catch (SQLException ex) {
            System.out.println("Error al cerrar la conexi\u00f3n: " + ex.getMessage());
        }
    }
     // A final refresh runs even when no container was added.
     configPrincipal.jPanel2.revalidate();
            configPrincipal.jPanel2.repaint();   
}
    /**
     * Same procedure as VerGraphicsHorizonte, but for rows whose tipoAnimacion is "Vaiven
     * Inspirador", with the image name taken from the BanersVaiven column; up to five fresh
     * containers are filled and added to configPrincipal.jPanel2.
     */
    public static void VerGraphicsVaiven() {
    int contarVaiven = 0;
    System.out.println("Iniciando m\u00e9todo de visualizaci\u00f3n de Graphics Art - Vaiv\u00e9n Inspirador...");

    // Parámetros de la consulta
    conexionpws.con = new conexionpws();
    Connection cc = conexionpws.con.getConnection();
    String SQL = "SELECT * FROM graphicsarts WHERE Autor = ? AND tipoAnimacion = ?";
    String autor = Sesion.NombreCuenta;
    PreparedStatement ps = null;
    ResultSet rs = null;

    // Lista de contenedores disponibles para cargar los Graphics Art
    contenedor1 contenedor11 = new contenedor1();
    contenedor2 contenedor21 = new contenedor2();
    contenedor3 contenedor31 = new contenedor3();
    contenedor4 contenedor41 = new contenedor4();
    contenedor5 contenedor51 = new contenedor5();

    List<JPanel> contenedores = Arrays.asList(contenedor11, contenedor21, contenedor31, contenedor41, contenedor51);

    try {
        // Preparar la consulta SQL
        ps = cc.prepareStatement(SQL);
        ps.setString(1, autor);
        // The type text must match the stored tipoAnimacion exactly, and it is the same text
        // EliminarGraphicsArtID2 switches on.
        ps.setString(2, "Vaiven Inspirador");
        rs = ps.executeQuery();

        // Iniciar el proceso de recorrido por los resultados obtenidos
        while (rs.next() && contarVaiven < contenedores.size()) {
            System.out.println("\ud83d\udcf7 Cargando Graphics Art Vaiv\u00e9n Inspirador #" + (contarVaiven + 1));

            // Obtener el contenedor seleccionado para cargar la imagen
            JPanel contenedorSeleccionado = contenedores.get(contarVaiven);

            // Obtener la URL de la imagen desde la base de datos
            String urlImagen = rs.getString("BanersVaiven");
            
            // Cargar la imagen desde la URL y ajustarla al tamaño adecuado
            if (urlImagen != null && !urlImagen.trim().isEmpty()) {
                // Relative names get the image folder prefix, while values starting with http are
                // kept.
                if (!urlImagen.startsWith("http")) {
                    // Reemplazar con la URL completa del servidor o la ruta local
                    urlImagen = "http://localhost/imagenes/graphics_arts/" + urlImagen;
                }

                // Loaded at the same 420 by 170 banner size as the Horizonte images.
                ImageIcon imagen = loadImageFromURL(urlImagen, 420, 170);
                
                // Verificar si la imagen se cargó correctamente
                if (imagen != null) {
                    // Asignación de los datos en el JLabel de la imagen
                    if (contenedorSeleccionado instanceof contenedor1) {
                        ((contenedor1) contenedorSeleccionado).jLabel3.setText(rs.getString("tipoAnimacion"));
                        ((contenedor1) contenedorSeleccionado).jLabel4.setText(rs.getString("Valoraciones"));
                        ((contenedor1) contenedorSeleccionado).jLabel5.setText(rs.getString("id"));
                        ((contenedor1) contenedorSeleccionado).jLabel1.setIcon(imagen); // Establecer el icono en el JLabel
                    } else if (contenedorSeleccionado instanceof contenedor2) {
                        ((contenedor2) contenedorSeleccionado).jLabel3.setText(rs.getString("tipoAnimacion"));
                        ((contenedor2) contenedorSeleccionado).jLabel4.setText(rs.getString("Valoraciones"));
                        ((contenedor2) contenedorSeleccionado).jLabel5.setText(rs.getString("id"));
                        ((contenedor2) contenedorSeleccionado).jLabel1.setIcon(imagen); // Establecer el icono en el JLabel
                    } else if (contenedorSeleccionado instanceof contenedor3) {
                        ((contenedor3) contenedorSeleccionado).jLabel3.setText(rs.getString("tipoAnimacion"));
                        ((contenedor3) contenedorSeleccionado).jLabel4.setText(rs.getString("Valoraciones"));
                        ((contenedor3) contenedorSeleccionado).jLabel5.setText(rs.getString("id"));
                        ((contenedor3) contenedorSeleccionado).jLabel1.setIcon(imagen); // Establecer el icono en el JLabel
                    } else if (contenedorSeleccionado instanceof contenedor4) {
                        ((contenedor4) contenedorSeleccionado).jLabel3.setText(rs.getString("tipoAnimacion"));
                        ((contenedor4) contenedorSeleccionado).jLabel4.setText(rs.getString("Valoraciones"));
                        ((contenedor4) contenedorSeleccionado).jLabel5.setText(rs.getString("id"));
                        ((contenedor4) contenedorSeleccionado).jLabel1.setIcon(imagen); // Establecer el icono en el JLabel
                    } else if (contenedorSeleccionado instanceof contenedor5) {
                        ((contenedor5) contenedorSeleccionado).jLabel3.setText(rs.getString("tipoAnimacion"));
                        ((contenedor5) contenedorSeleccionado).jLabel4.setText(rs.getString("Valoraciones"));
                        ((contenedor5) contenedorSeleccionado).jLabel5.setText(rs.getString("id"));
                        ((contenedor5) contenedorSeleccionado).jLabel1.setIcon(imagen); // Establecer el icono en el JLabel
                    }

                    // Agregar el contenedor con la imagen cargada al panel correspondiente
                    configPrincipal.jPanel2.add(contenedorSeleccionado);
                    configPrincipal.jPanel2.revalidate();  
            configPrincipal.jPanel2.repaint();    
                    // Only successfully loaded images advance the container index.
                    contarVaiven++;
                } else {
                    System.out.println("\ud83d\udea8 Error cargando imagen: " + urlImagen);
                    System.out.println("\ud83d\udea8 Error: No se pudo cargar la imagen para " + rs.getString("Autor"));
                }
            } else {
                System.out.println("\u26a0\ufe0f Advertencia: No hay imagen registrada en la base de datos.");
            }
        }
    } catch (SQLException e) {
        // Errors are reported under this method's own name; the closing in the finally block
        // follows the same order as in VerGraphicsHorizonte.
        System.out.println("Error de BD en VerGraphicsVaiven: " + e.getMessage());
    } finally {
        // Cerrar la conexión y otros recursos
        try {
            if (rs != null) rs.close();
            if (ps != null) ps.close();
            if (cc != null) cc.close();
        } catch (SQLException ex) {
            System.out.println("Error al cerrar la conexi\u00f3n: " + ex.getMessage());
        }
    }
     // The panel is refreshed once more after the resources are closed, even when nothing was
     // added.
     configPrincipal.jPanel2.revalidate();
            configPrincipal.jPanel2.repaint();   
}
    /**
     * Turns a stored image name into a URL: null or blank gives null, a value starting with http
     * is returned unchanged, and any other name is appended to the graphics_arts folder URL, so
     * "t1.png" becomes that folder followed by t1.png.
     */
    private static String obtenerURLImagenDesdeXAMPP(String nombreArchivo) {
    if (nombreArchivo == null || nombreArchivo.trim().isEmpty()) {
        return null;
    }

    // Si ya es una URL completa, la devuelve tal cual
    if (nombreArchivo.startsWith("http")) {
        return nombreArchivo;
    }

    // Construir la URL correctamente con barras
    return "http://localhost/imagenes/graphics_arts/" + nombreArchivo;
}
    /**
     * Variant of loadImageFromURL that returns null for a null or blank URL before attempting any
     * I/O and also handles an undecodable image instead of scaling a null.
     */
    private static ImageIcon loadImageFromURLtriptico(String url, int width, int height) {
    if (url == null || url.trim().isEmpty()) {
        return null; // Evita intentar cargar una URL vacía o nula
    }

    try {
        BufferedImage originalImage = ImageIO.read(new URL(url)); // Lee la imagen desde la URL
        // ImageIO.read returns null when no installed reader recognises the data, for example when
        // the URL serves an HTML error page instead of an image.
        if (originalImage == null) {
            System.out.println("\ud83d\udea8 Error: La imagen no pudo ser cargada desde la URL: " + url);
            return null;
        }

        // Scaled to exactly width by height; the aspect ratio is not preserved.
        Image scaledImage = originalImage.getScaledInstance(width, height, Image.SCALE_SMOOTH); // Redimensiona la imagen
        return new ImageIcon(scaledImage);
    } catch (IOException e) {
        System.out.println("\ud83d\udea8 Error cargando imagen: " + url + " - " + e.getMessage());
        return null;
    }
}
   /**
    * Shows up to five "Tríptico Dinámico" graphics arts for the account: the three file names of
    * each row are turned into URLs, loaded at 137 by 160, and set on t1, t2 and t3 of the next
    * triptych panel together with the fixed type text and the row id; when no row exists the inf
    * message panel is shown instead, otherwise it is removed.
    */
   public static void VerGraphicsTriptico() {
    int contarTripticos = 0;
    System.out.println("Iniciando m\u00e9todo de visualizaci\u00f3n de Graphics Art en el modo CONFIGURACI\u00d3N...");

    conexionpws.con = new conexionpws();
    Connection cc = conexionpws.con.getConnection();
    String SQL = "SELECT * FROM graphicsarts WHERE Autor = ? AND tipoAnimacion = ?";
    String autor = Sesion.NombreCuenta;
    PreparedStatement ps = null;
    ResultSet rs = null;

    // Crear instancias de los paneles
    contenedorTriptico1 ctTr1 = new contenedorTriptico1();
    contenedorTriptico2 ctTr2 = new contenedorTriptico2();
    contenedorTriptico3 ctTr3 = new contenedorTriptico3();
    contenedorTriptico4 ctTr4 = new contenedorTriptico4();
    contenedorTriptico5 ctTr5 = new contenedorTriptico5();

    List<JPanel> contenedores = Arrays.asList(ctTr1, ctTr2, ctTr3, ctTr4, ctTr5);

    try {
        ps = cc.prepareStatement(SQL);
        ps.setString(1, autor);
        // The Unicode escapes spell the accented letters, and the text must equal the stored
        // tipoAnimacion exactly, including the accents.
        ps.setString(2, "Tr\u00edptico Din\u00e1mico");
        rs = ps.executeQuery();

        int index = 0;
        // Unlike the Horizonte and Vaiven lists, every row takes a panel, even when its images
        // fail to load.
        while (rs.next() && index < contenedores.size()) {
            System.out.println("Cargando Graphics Art Tr\u00edptico Din\u00e1mico #" + (index + 1));

            // Obtener el contenedor correcto
            JPanel contenedorSeleccionado = contenedores.get(index++);

            // Obtener los nombres de archivo desde la BD
            String imagen1 = rs.getString("triptico1");
            String imagen2 = rs.getString("triptico2");
            String imagen3 = rs.getString("triptico3");
            String id = rs.getString("id");

            // Convertir nombre de archivo en URL completa
            String urlImagen1 = obtenerURLImagenDesdeXAMPP(imagen1);
            String urlImagen2 = obtenerURLImagenDesdeXAMPP(imagen2);
            String urlImagen3 = obtenerURLImagenDesdeXAMPP(imagen3);

            // Cargar imágenes en memoria
            ImageIcon img1 = loadImageFromURL(urlImagen1, 137, 160);
            ImageIcon img2 = loadImageFromURL(urlImagen2, 137, 160);
            ImageIcon img3 = loadImageFromURL(urlImagen3, 137, 160);

            // Seleccionar el panel adecuado y asignar imágenes
            if (contenedorSeleccionado instanceof contenedorTriptico1) {
                ((contenedorTriptico1) contenedorSeleccionado).t1.setIcon(img1);
                ((contenedorTriptico1) contenedorSeleccionado).t2.setIcon(img2);
                ((contenedorTriptico1) contenedorSeleccionado).t3.setIcon(img3);
                ((contenedorTriptico1) contenedorSeleccionado).jLabel3.setText("Tr\u00edptico Din\u00e1mico");
                ((contenedorTriptico1) contenedorSeleccionado).jLabel5.setText(id);
            } else if (contenedorSeleccionado instanceof contenedorTriptico2) {
                ((contenedorTriptico2) contenedorSeleccionado).t1.setIcon(img1);
                ((contenedorTriptico2) contenedorSeleccionado).t2.setIcon(img2);
                ((contenedorTriptico2) contenedorSeleccionado).t3.setIcon(img3);
                ((contenedorTriptico2) contenedorSeleccionado).jLabel3.setText("Tr\u00edptico Din\u00e1mico");
                ((contenedorTriptico2) contenedorSeleccionado).jLabel5.setText(id);
            } else if (contenedorSeleccionado instanceof contenedorTriptico3) {
                ((contenedorTriptico3) contenedorSeleccionado).t1.setIcon(img1);
                ((contenedorTriptico3) contenedorSeleccionado).t2.setIcon(img2);
                ((contenedorTriptico3) contenedorSeleccionado).t3.setIcon(img3);
                ((contenedorTriptico3) contenedorSeleccionado).jLabel3.setText("Tr\u00edptico Din\u00e1mico");
                ((contenedorTriptico3) contenedorSeleccionado).jLabel5.setText(id);
            } else if (contenedorSeleccionado instanceof contenedorTriptico4) {
                ((contenedorTriptico4) contenedorSeleccionado).t1.setIcon(img1);
                ((contenedorTriptico4) contenedorSeleccionado).t2.setIcon(img2);
                ((contenedorTriptico4) contenedorSeleccionado).t3.setIcon(img3);
                ((contenedorTriptico4) contenedorSeleccionado).jLabel3.setText("Tr\u00edptico Din\u00e1mico");
                ((contenedorTriptico4) contenedorSeleccionado).jLabel5.setText(id);
            } else if (contenedorSeleccionado instanceof contenedorTriptico5) {
                ((contenedorTriptico5) contenedorSeleccionado).t1.setIcon(img1);
                ((contenedorTriptico5) contenedorSeleccionado).t2.setIcon(img2);
                ((contenedorTriptico5) contenedorSeleccionado).t3.setIcon(img3);
                ((contenedorTriptico5) contenedorSeleccionado).jLabel3.setText("Tr\u00edptico Din\u00e1mico");
                ((contenedorTriptico5) contenedorSeleccionado).jLabel5.setText(id);
            }

            // Forzar actualización del panel
            contenedorSeleccionado.revalidate();
            // Each panel is laid out and repainted right after its labels change, before it is
            // added to jPanel2.
            contenedorSeleccionado.repaint();

            // Agregar el panel al jPanel2
           configPrincipal.jPanel2.add(contenedorSeleccionado);
        }

        // Refrescar la UI una sola vez al final
       configPrincipal.jPanel2.revalidate();
       // One layout pass after all panels are added, before the empty-result handling below.
       configPrincipal.jPanel2.repaint();

        // Si no hay trípticos, agregar un mensaje informativo
        if (index == 0) {
            System.out.println("\u26a0\ufe0f No se encontr\u00f3 ning\u00fan tr\u00edptico.");
            // isAncestorOf is true when inf is anywhere inside jPanel2, so the message panel is
            // added only when it is not already present.
            if (!configPrincipal.jPanel2.isAncestorOf(inf)) {
               configPrincipal.jPanel2.add(inf);
            }
            inf.informartxt.setText("No tienes ning\u00fan Graphics Art en esta modalidad x_x");
        } else {
            // When triptychs were found, a message panel left over from an earlier empty result is
            // removed and its text cleared.
            if (configPrincipal.jPanel2.isAncestorOf(inf)) {
               configPrincipal.jPanel2.remove(inf);
            }
            inf.informartxt.setText("");
        }

        // Refrescar el JPanel después de agregar o eliminar el mensaje
       configPrincipal.jPanel2.revalidate();
       configPrincipal.jPanel2.repaint();

    } catch (Exception e) {
        // All exceptions are caught here, including runtime errors raised while filling the
        // panels, and only the message is printed.
        System.out.println("\u274c Error de BD Tr\u00edptico: " + e.getMessage());
    } finally {
        try {
            if (rs != null) rs.close();
            if (ps != null) ps.close();
            if (cc != null) cc.close();
        } catch (Exception ex) {
            System.out.println("\u274c Error al cerrar la conexi\u00f3n: " + ex.getMessage());
        }
    }
}
    /**
     * Scans only the direct children of panel and returns the first JLabel whose getName equals
     * nombre, or null when none matches; labels inside nested panels are not examined, each JLabel
     * seen is printed with its name, and nombre must not be null because equals is called on it.
     */
    private static JLabel buscarLabelPorNombre(JPanel panel, String nombre) {
    for (Component comp : panel.getComponents()) {
        if (comp instanceof JLabel) {
            JLabel label = (JLabel) comp;
            System.out.println("\ud83d\udd0d Encontrado JLabel en el panel: " + label.getName());  // Verificar los nombres

            // Si el nombre coincide, lo retornamos
            if (nombre.equals(label.getName())) {
                return label;
            }
        }
    }
    return null;
}
   /**
    * Id of the graphics art to delete, read by EliminarGraphicsArtID and EliminarGraphicsArtID2;
    * it starts as an empty string, which matches no row unless an id is stored as empty.
    */
   public static String estaid= "";
    /**
     * Deletes the graphicsarts row whose Autor is the session account and whose id is estaid, so
     * only the account's own item can match; on success it starts a hiloGraphicsArtcfg thread to
     * reload the gallery, and on zero rows it shows an error text through Login.WR; image files
     * are left in place.
     */
    public static void EliminarGraphicsArtID(){
        System.out.println("valor de estaid: =>..... "+ estaid);
        System.out.println("Eliminamos al el graphics art por id.....");
        conexionpws.con = new conexionpws();
        try{
            Connection cc = conexionpws.con.getConnection();
           // Both conditions must match: an id that exists under another author deletes nothing
           // and takes the error branch.
           conexionpws.ps = cc.prepareStatement("DELETE FROM graphicsarts WHERE Autor= ? and id= ?");
           conexionpws.ps.setString(1, Sesion.NombreCuenta);
           conexionpws.ps.setString(2, estaid);
            int res = conexionpws.ps.executeUpdate();
            
            if(res > 0){
                System.out.println("El graphics art se elimino con exito");
                
                // The reload runs on a new thread started after the delete.
                Thread h10 = new hiloGraphicsArtcfg("procesos de carga de configuracion de los graphics art que posee el propietario de esta cuentas...");
                h10.start();
                
                
            }else{
                System.out.println("No se pudo eliminar a el graphicsart");
            
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Login.WR.WRTITULO.setText("ERROR AL ELIMINAR GRAPHICSART");
            Login.WR.WRDESCRIPCION.setText("No se pudo eliminar este graphicsart.");
            }
            
            conexionpws.con.Desconectar();
            cc.close(); 
        }catch(Exception e){
           // Exceptions are caught without any message, and Desconectar runs once more after the
           // try/catch.
           conexionpws.con.Desconectar(); 
        }
        conexionpws.con.Desconectar(); 
    }
    /**
     * Looks up the graphics art with id estaid, collects the image file names its animation type
     * uses, deletes each file on the server over SFTP and removes the database row only if none of
     * the deletions failed; on success a hiloGraphicsArtcfg thread reloads the gallery; the lookup
     * and the delete go by id alone.
     */
    public static void EliminarGraphicsArtID2() {
    System.out.println("\ud83d\udd0d Iniciando proceso de eliminaci\u00f3n de GraphicsArt ID: " + estaid);

    conexionpws.con = new conexionpws();
    Connection cc = null;
    PreparedStatement ps = null;
    ResultSet rs = null;

    try {
        cc = conexionpws.con.getConnection();

        // 1. Obtener los datos del GraphicsArt
        ps = cc.prepareStatement("SELECT * FROM graphicsarts WHERE id = ?");
        ps.setString(1, estaid);
        rs = ps.executeQuery();

        // A return inside the try still runs the finally block, which closes the resources and
        // calls Desconectar.
        if (!rs.next()) {
            System.out.println("\u274c No se encontr\u00f3 ning\u00fan GraphicsArt con ID: " + estaid);
            return;
        }

        String autor = rs.getString("Autor");
        String tipoAnimacion = rs.getString("tipoAnimacion");

        System.out.println("\ud83e\uddfe Autor: " + autor);
        System.out.println("\ud83c\udf9e Tipo de animaci\u00f3n: " + tipoAnimacion);

        // 2. Determinar los archivos a eliminar según el tipo
        List<String> archivos = new ArrayList<>();

        // The case labels must match the stored tipoAnimacion exactly; a null value throws
        // NullPointerException inside the switch, and the outer catch prints it.
        switch (tipoAnimacion) {
            case "Horizonte en Movimiento":
                String horizonte = rs.getString("BanersHorizonte");
                System.out.println("\ud83d\udcc2 Archivo a eliminar: " + horizonte);
                archivos.add(horizonte);
                break;

            case "Vaiven Inspirador":
                String vaiven = rs.getString("BanersVaiven");
                System.out.println("\ud83d\udcc2 Archivo a eliminar: " + vaiven);
                archivos.add(vaiven);
                break;

            case "Tr\u00edptico Din\u00e1mico":
                String t1 = rs.getString("triptico1");
                String t2 = rs.getString("triptico2");
                String t3 = rs.getString("triptico3");
                System.out.println("\ud83d\udcc2 Archivos a eliminar:");
                System.out.println(" - " + t1);
                System.out.println(" - " + t2);
                System.out.println(" - " + t3);
                archivos.add(t1);
                archivos.add(t2);
                archivos.add(t3);
                break;

            // Unknown types return before any file or row is touched.
            default:
                System.out.println("\u26a0\ufe0f Tipo de animaci\u00f3n no reconocido: " + tipoAnimacion);
                return;
        }

        // 3. Eliminar los archivos en el VPS
        boolean todoEliminado = true;
        // Horizonte and Vaiven contribute one file each, Tríptico three.
        for (String nombreArchivo : archivos) {
            // Blank names are skipped without counting as a failure, so a row with empty image
            // columns can still be deleted.
            if (nombreArchivo == null || nombreArchivo.trim().isEmpty()) {
                System.out.println("\u26a0\ufe0f Nombre de archivo vac\u00edo o nulo. Se omite.");
                continue;
            }

            // Se usa solo el nombre del archivo, sin la ruta
          String nombreSoloArchivo = nombreArchivo.trim();
            if (nombreSoloArchivo.contains("/")) {
                nombreSoloArchivo = nombreSoloArchivo.substring(nombreSoloArchivo.lastIndexOf("/") + 1);
            }

           // Each file gets its own SFTP session through eliminarArchivoEnVPS, so a triptych opens
           // three connections in turn.
           boolean eliminado = eliminarArchivoEnVPS(nombreSoloArchivo);
            if (!eliminado) {
            System.out.println("\u274c Fall\u00f3 la eliminaci\u00f3n del archivo: " + nombreArchivo);
            todoEliminado = false;
            // Stops at the first failure; files already deleted stay deleted and the row is kept,
            // so if the second of three fails, the first is gone, the third remains and the
            // database row is unchanged.
            break; // Salimos si una ya falló
        }
        }

        // 4. Si todo fue eliminado correctamente, borrar el registro en la BD
if (todoEliminado) {
    // The ps variable is reassigned to the DELETE statement, so the finally block closes this
    // statement.
    ps = cc.prepareStatement("DELETE FROM graphicsarts WHERE id = ?");
    ps.setString(1, estaid);
    // Zero affected rows means the row disappeared between the lookup and the delete.
    int res = ps.executeUpdate();

    if (res > 0) {
        System.out.println("\u2705 Registro eliminado de la base de datos correctamente.");

        // The gallery reload starts only after the database row was deleted.
        Thread h10 = new hiloGraphicsArtcfg("Recargando publicaciones...");
        h10.start();
    } else {
        System.out.println("\u274c No se pudo eliminar el registro en la base de datos.");
    }
} else {
    System.out.println("\u274c No se eliminaron todas las im\u00e1genes. Cancelando eliminaci\u00f3n en la base de datos.");
}
    } catch (Exception e) {
        System.out.println("\u274c Error durante la eliminaci\u00f3n del GraphicsArt:");
        // The full stack trace is printed, unlike most methods here, which print only a message.
        e.printStackTrace();  // Muestra el stacktrace completo del error
    } finally {
        try {
            if (rs != null) rs.close();
            if (ps != null) ps.close();
            if (cc != null) cc.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Desconectar runs once in the finally block, after result set, statement and connection
        // are closed.
        conexionpws.con.Desconectar();
    }
}
    /**
     * Deletes one file from the server's graphics_arts web folder over SFTP: it opens a JSch
     * session on port 22 as root, using the host and password from the system properties
     * pixeldesign.vps.host and pixeldesign.vps.password or their literal fallbacks, then an sftp
     * channel, and removes the file; it returns true on success and false on any SFTP or
     * connection error.
     */
    private static boolean eliminarArchivoEnVPS(String nombreArchivo) {
    com.jcraft.jsch.Session session = null;
    ChannelSftp sftpChannel = null;
    try {
        JSch jsch = new JSch();
        session = jsch.getSession("root", System.getProperty("pixeldesign.vps.host", "203.0.113.10"), 22);
        session.setPassword(System.getProperty("pixeldesign.vps.password", "CLAVE_SSH_VPS"));
        session.setConfig("StrictHostKeyChecking", "no");
        // The connect timeout is given in milliseconds, so 30000 allows 30 seconds.
        session.connect(30000);

        Channel channel = session.openChannel("sftp");
        channel.connect();
        sftpChannel = (ChannelSftp) channel;

        // nombreArchivo is expected to be a bare file name; EliminarGraphicsArtID2 strips any path
        // before calling.
        String rutaCompleta = "/var/www/html/imagenes/graphics_arts/" + nombreArchivo;

        // Eliminar archivo
        sftpChannel.rm(rutaCompleta);
        System.out.println("\u2705 Imagen eliminada en VPS: " + rutaCompleta);
        return true;
    } catch (SftpException e) {
        // SftpException covers failures of rm itself, such as a file that does not exist or a
        // permission denial, and the method then returns false.
        System.out.println("\u274c Error al eliminar archivo en VPS: " + nombreArchivo);
        e.printStackTrace();
        return false;
    } catch (JSchException e) {
        // JSchException covers session or channel failures such as an unreachable host, a refused
        // login or a timeout.
        System.out.println("\u274c Error de conexi\u00f3n SFTP: " + e.getMessage());
        return false;
    } finally {
        // Channel and session are disconnected on every outcome, including after a successful
        // return.
        if (sftpChannel != null) sftpChannel.disconnect();
        if (session != null) session.disconnect();
    }
}
  //cfg trabajos
  public static contentcfg1 trabcfg1 = new contentcfg1();
  /**
   * Twenty static work panels created at class initialisation in a repeating contentcfg1,
   * contentcfg2, contentcfg3 pattern, and grouped by type in the three lists below.
   */
  public static contentcfg2 trabcfg2 = new contentcfg2();
  public static contentcfg3 trabcfg3 = new contentcfg3();
  
  public static contentcfg1 trabcfg4 = new contentcfg1();
  public static contentcfg2 trabcfg5 = new contentcfg2();
  public static contentcfg3 trabcfg6 = new contentcfg3();
  
  public static contentcfg1 trabcfg7 = new contentcfg1();
  public static contentcfg2 trabcfg8 = new contentcfg2();
  public static contentcfg3 trabcfg9 = new contentcfg3();
  
  public static contentcfg1 trabcfg10 = new contentcfg1();
  public static contentcfg2 trabcfg11 = new contentcfg2();
  public static contentcfg3 trabcfg12 = new contentcfg3();
  
  public static contentcfg1 trabcfg13 = new contentcfg1();
  public static contentcfg2 trabcfg14 = new contentcfg2();
  public static contentcfg3 trabcfg15 = new contentcfg3();
  
  public static contentcfg1 trabcfg16 = new contentcfg1();
  public static contentcfg2 trabcfg17 = new contentcfg2();
  public static contentcfg3 trabcfg18 = new contentcfg3();
  
  public static contentcfg1 trabcfg19 = new contentcfg1();
  public static contentcfg2 trabcfg20 = new contentcfg2();
  
  /**
   * Seven contentcfg1 panels: trabcfg1 and every third one after it; Arrays.asList gives a
   * fixed-size list, so elements can be replaced but not added or removed.
   */
  public static List<contentcfg1> paneles = Arrays.asList(
   trabcfg1,trabcfg4,trabcfg7,
   trabcfg10,trabcfg13,trabcfg16,trabcfg19
  );
/**
 * Seven contentcfg2 panels: trabcfg2 and every third one after it.
 */
public static List<contentcfg2> paneles2 = Arrays.asList(
   trabcfg2,trabcfg5,trabcfg8,
   trabcfg11,trabcfg14,trabcfg17,trabcfg20
  );
/**
 * Six contentcfg3 panels, from trabcfg3 to trabcfg18, because the sequence stops at trabcfg20,
 * which is a contentcfg2.
 */
public static List<contentcfg3> paneles3 = Arrays.asList(
   trabcfg3,trabcfg6,trabcfg9,
   trabcfg12,trabcfg15,trabcfg18
  );
/**
 * Clears configPrincipal.jPanel3 and adds one newly created panel for each of up to 20 portfolio
 * rows of the account, rotating the panel class by position and filling in the scaled cover image,
 * the project name and the id; ContarTrabajos then adds or removes the empty-state panel, and
 * jPanel3 is refreshed.
 */
public static void VerTrabajosEnConfiguracion2() {
   System.out.println("Inicia la visualizaci\u00f3n de los trabajos del usuario: " + Sesion.NombreCuenta + "...");
   
   conexionpws.con = new conexionpws();
   // removeAll runs before the query, so an error leaves jPanel3 empty apart from whatever
   // ContarTrabajos adds.
   configPrincipal.jPanel3.removeAll(); // Limpiar el panel principal antes de cargar trabajos

   try {
      Connection cc = conexionpws.con.getConnection();
      // Obtener únicamente el ID del proyecto, nombre y la imagen
      conexionpws.ps = cc.prepareStatement("SELECT id, nombre_proyecto, portada_img FROM portafolios WHERE identidad_autor = ? LIMIT 20");
      conexionpws.ps.setString(1, Sesion.NombreCuenta);

      conexionpws.rs = conexionpws.ps.executeQuery();

      // Lista para almacenar los paneles creados dinámicamente
      List<JPanel> panelesLista = new ArrayList<>();
      
      int index = 0;
      while (conexionpws.rs.next() && index < 20) { // Máximo 20 trabajos
         // Determinar qué panel usar según el tipo
         JPanel panelTrabajo;
         // The panel class rotates by position: indexes 0, 3 and 6 get contentcfg1, indexes 1, 4
         // and 7 get contentcfg2, and indexes 2, 5 and 8 get contentcfg3.
         if (index % 3 == 0) {
            panelTrabajo = new contentcfg1();
         } else if (index % 3 == 1) {
            panelTrabajo = new contentcfg2();
         } else {
            panelTrabajo = new contentcfg3();
         }

         System.out.println("Visualizando proyecto " + (index + 1) + "...");

         // Obtener y mostrar la imagen de portada en el JLabel
         byte[] imageBytes = conexionpws.rs.getBytes("portada_img");

         // Validar si la imagen no es `NULL`
         if (imageBytes != null && imageBytes.length > 0) {
            // Toolkit.createImage decodes GIF, JPEG or PNG bytes, and the result is scaled to 210
            // by 162 without keeping its proportions.
            Image img = Toolkit.getDefaultToolkit().createImage(imageBytes);
            img = img.getScaledInstance(210, 162, Image.SCALE_SMOOTH);
            ImageIcon icon = new ImageIcon(img);

            if(panelTrabajo instanceof contentcfg1) {
               ((contentcfg1) panelTrabajo).imagenPortada.setIcon(icon);
            } else if(panelTrabajo instanceof contentcfg2) {
               ((contentcfg2) panelTrabajo).imagenPortada.setIcon(icon);
            } else if(panelTrabajo instanceof contentcfg3) {
               ((contentcfg3) panelTrabajo).imagenPortada.setIcon(icon);
            }
         } else {
            System.out.println("Advertencia: Imagen NULL para el proyecto " + (index + 1));
         }

         // Obtener nombre del proyecto y su ID
         String nombreProyecto = conexionpws.rs.getString("nombre_proyecto");
         String idProyecto = conexionpws.rs.getString("id");

         // Asignar los valores al JLabel correspondiente según el tipo de panel
         if(panelTrabajo instanceof contentcfg1) {
            ((contentcfg1) panelTrabajo).proyectonombretxt.setText(nombreProyecto != null ? nombreProyecto : "Sin Nombre");
            ((contentcfg1) panelTrabajo).id.setText(idProyecto);
         } else if(panelTrabajo instanceof contentcfg2) {
            ((contentcfg2) panelTrabajo).proyectonombretxt.setText(nombreProyecto != null ? nombreProyecto : "Sin Nombre");
            ((contentcfg2) panelTrabajo).id.setText(idProyecto);
         } else if(panelTrabajo instanceof contentcfg3) {
            ((contentcfg3) panelTrabajo).proyectonombretxt.setText(nombreProyecto != null ? nombreProyecto : "Sin Nombre");
            ((contentcfg3) panelTrabajo).id.setText(idProyecto);
         }
         
         // Agregar el panel a la lista
         panelesLista.add(panelTrabajo);
         
         // Agregarlo al JPanel principal
         configPrincipal.jPanel3.add(panelTrabajo);
         // index counts only the rows shown, which all rows are, since none is skipped here.
         index++;
      }

   } catch (Exception e) {
      System.out.println("Error en la visualizaci\u00f3n de portafolios: " + e.getMessage());
      e.printStackTrace();
   }
   // ContarTrabajos runs its own count query and adds or removes the cff empty-state panel; the
   // count it returns is not used here.
   ContarTrabajos();
   // Refresh the panel
   configPrincipal.jPanel3.revalidate();
   configPrincipal.jPanel3.repaint();
}


   
   /**
    * Instance field initialiser: each time a ConfiguracionCuenta object is constructed,
    * ContarTrabajos runs its database query and changes jPanel3; calls to the static methods alone
    * never trigger it.
    */
   int totalTrabajos = ContarTrabajos();    
   /**
    * Static list that starts empty and is shared by every user of the class.
    */
   public static List<contentcfg1> panelesTrabajos = new ArrayList<>();  


   /**
    * Clears configPrincipal.jPanel3 and adds a new contentcfg1 panel for each of up to 50
    * portfolio rows of the account, skipping rows with a null id; each panel gets the cover image,
    * the project name or "Sin Nombre", and the id; the empty-state panel is not handled here, so
    * removeAll also takes away a cff panel that was present before.
    */
   public static void VerTrabajosEnConfiguracion() {
    System.out.println("Inicia la visualizaci\u00f3n de los trabajos del usuario: " + Sesion.NombreCuenta + "...");

    conexionpws.con = new conexionpws();
    configPrincipal.jPanel3.removeAll(); // Limpiar el panel antes de cargar trabajos

    try {
        Connection cc = conexionpws.con.getConnection();
        // Obtener ID del proyecto, nombre y la imagen
        conexionpws.ps = cc.prepareStatement("SELECT id, nombre_proyecto, portada_img FROM portafolios WHERE identidad_autor = ? LIMIT 50");
        conexionpws.ps.setString(1, Sesion.NombreCuenta);

        conexionpws.rs = conexionpws.ps.executeQuery();

        int contador = 0;

        // No row cap is applied in the loop; the LIMIT 50 in the query is the only bound.
        while (conexionpws.rs.next()) {
            String idTrabajo = conexionpws.rs.getString("id"); // Obtener el ID único
            
            // contador counts panels already added rather than row positions, so for rows with ids
            // 7 and null the message reports row 1.
            if (idTrabajo == null) {
                System.out.println("ERROR: ID de trabajo es null en la fila " + contador);
                continue;
            }

            // Each panel gets the name "Panel_" followed by its id, for example id 42 gives
            // Panel_42.
            System.out.println("Visualizando proyecto ID: " + idTrabajo);

            // Crear un nuevo panel para cada proyecto
            contentcfg1 panelTrabajo = new contentcfg1();

            // Asignar un nombre único basado en el ID
            panelTrabajo.setName("Panel_" + idTrabajo);

            // Obtener y mostrar la imagen de portada en el JLabel
            byte[] image = conexionpws.rs.getBytes("portada_img");

           
            // Only null is tested here; a zero-length array still goes to createImage, which the
            // other listing method avoids.
            if (image != null) {
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(210, 162, Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                panelTrabajo.imagenPortada.setIcon(icon);
            }

            // Asignar el nombre del proyecto
            panelTrabajo.proyectonombretxt.setText(conexionpws.rs.getString("nombre_proyecto") != null ? conexionpws.rs.getString("nombre_proyecto") : "Sin Nombre");

            // Asignar el ID al JLabel
            panelTrabajo.id.setText(idTrabajo); 

            // Agregar al JPanel principal
            configPrincipal.jPanel3.add(panelTrabajo);
            // Skipped rows do not advance contador, so the final total counts displayed projects
            // only.
            contador++;
        }

        // Printed after the loop, so the total covers every row that got a panel.
        System.out.println("Se cargaron " + contador + " proyectos en jPanel3.");

        conexionpws.con.Desconectar();
        // Desconectar and close run on success; the catch calls only Desconectar.
        cc.close();
    } catch (Exception e) {
        conexionpws.con.Desconectar();
        System.out.println("Error en la visualizaci\u00f3n de portafolios: " + e.getMessage());
        e.printStackTrace();
    }
   
   configPrincipal.jPanel3.revalidate();
   configPrincipal.jPanel3.repaint();
}

   
    /**
     * Counts the account's portfolio rows with COUNT(*), adds the cff empty-state panel to
     * configPrincipal.jPanel3 when the count is 0 and removes it otherwise, and returns the count;
     * any error leaves the count at its initial 0.
     */
    public static int ContarTrabajos() {
    int cantidadTrabajos = 0;
    conexionpws.con = new conexionpws();

    try {
        Connection cc = conexionpws.con.getConnection();
        conexionpws.ps = cc.prepareStatement("SELECT COUNT(*) AS total FROM portafolios WHERE identidad_autor = ?");
        conexionpws.ps.setString(1, Sesion.NombreCuenta);

        conexionpws.rs = conexionpws.ps.executeQuery();

        if (conexionpws.rs.next()) {
            // COUNT(*) always returns one row, so next() is true whenever the query itself
            // succeeds.
            cantidadTrabajos = conexionpws.rs.getInt("total");
        }

        conexionpws.con.Desconectar();
        cc.close();
    } catch (Exception e) {
        conexionpws.con.Desconectar();
        System.out.println("Error al contar los trabajos: " + e.getMessage());
        e.printStackTrace();
    }
    
    // Because an error leaves the count at 0, a failed query also shows the empty-state panel.
    if(cantidadTrabajos==0){
        System.out.println("NO hay trabajos");
        // If cff is already in jPanel3, add moves it to the end instead of adding a second copy.
        configPrincipal.jPanel3.add(cff);
    }else{
        System.out.println("Si hay trabajos");
        // Container.remove does nothing when cff is not currently a child of jPanel3.
        configPrincipal.jPanel3.remove(cff);
    }
    return cantidadTrabajos; // Devuelve el número total de trabajos contados
}
 /**
  * Shared empty-state panel that ContarTrabajos adds to or removes from configPrincipal.jPanel3.
  */
 public static cfgsintrabajo cff = new cfgsintrabajo();
public static String NombrePanelRemover;
public static String estaidTrabajo= "";


/**
 * Shows a title and a description through Login.WR with the same hide, show and setText sequence
 * the other methods write out inline.
 */
private static void mostrarMensajeError(String titulo, String descripcion) {
    Login.WR.setVisible(false);
    Login.WR.setVisible(true);
    Login.WR.WRTITULO.setText(titulo);
    Login.WR.WRDESCRIPCION.setText(descripcion);
}
}
