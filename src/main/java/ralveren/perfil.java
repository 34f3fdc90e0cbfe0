/*
 * Stores and shows the session account's profile banner. VerCFG looks up the account in
 * config_perfil and sets CFG. If a row exists it calls CambiarBanersCFG; otherwise it calls
 * InsertarNuevaCFG, which adds the row, resets the Baners window and then calls CambiarBanersCFG
 * too. CambiarBanersCFG writes the image file named by Baners.jLabel2's text into
 * registros.BanersUsuario and, when a row changed, calls CargarBanersIMG, which reads those bytes
 * back onto pd_perfil.FondoBaners. Each method reassigns the shared conexionpws.con, ps and rs
 * statics.
 */
package ralveren;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.FileInputStream;
import java.sql.Connection;

import javax.swing.ImageIcon;

import pd_InterfacesGraficas.Baners;
import pd_InterfacesGraficas.pd_perfil;

import belririx.Login;
import belririx.Warning;

public class perfil {
    /**
     * Set on every successful VerCFG query: true when config_perfil has a row for the account.
     */
    public static boolean CFG = false;
    
    public static void VerCFG() {
        System.out.println("Vemos la configuracion de: " + Sesion.NombreCuenta);
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("SELECT identidad, Baners FROM config_perfil WHERE identidad = ?");
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            conexionpws.rs = conexionpws.ps.executeQuery();
            if (conexionpws.rs.next()) {
                System.out.println("SI existe una configuracion");
                CFG = true;
            } else {
                CFG = false;
                System.out.println("El usuario: " + Sesion.NombreCuenta + "no tiene ninguna configuracion existente...");
            }
            // CFG is assigned in both branches above, so exactly one of these two blocks runs.
            if (CFG) {
                System.out.println("el usuario ya tiene una configuracion creada");
                CambiarBanersCFG();
            } if (!CFG) {
                System.out.println("el usuario no tiene una configuracion creada");
                InsertarNuevaCFG();
            }
            conexionpws.con.Desconectar();
            cc.close();
        } catch (Exception e) {
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo verCFG");
        }
        conexionpws.con.Desconectar();
    }
    
    /**
     * Baners.jLabel2's text must be a readable file path; a missing file throws, and the catch
     * shows the connection warning.
     */
    public static void InsertarNuevaCFG() {
        System.out.println("Creando Nuevo cfg...");
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("INSERT INTO config_perfil (identidad, Baners) VALUES(?,?) ");
            FileInputStream archivoBaners = new FileInputStream(Baners.jLabel2.getText());
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            // No length is given, so the driver reads the stream to its end.
            conexionpws.ps.setBinaryStream(2, archivoBaners);
            conexionpws.ps.executeUpdate();
            System.out.println("Se inserto una cfg!!!");
            // Runs only after the insert succeeded, because an exception skips straight to the
            // catch block.
            Baners.BNRS.setVisible(false);
            Baners.jLabel3.setText("");
            Baners.jLabel1.setIcon(null);
            Baners.jLabel1.setText("1920 x 1080");
            Baners.jButton1.setVisible(true);
            Baners.next.setVisible(false);
            // The banner shown is read from registros.BanersUsuario, so the same file is written
            // there too; CambiarBanersCFG then reloads it.
            CambiarBanersCFG();
            conexionpws.con.Desconectar();
            cc.close();
        } catch (Exception ex) {
            System.out.println("Error de Creacion nuevo cfg");
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Warning.WRTITULO.setText("ERROR DE CONEXION");
            Warning.WRDESCRIPCION.setText("No fue posible agregar el nuevo cfg, hay problemas de comunicacion con tu conexion a internet.");
            conexionpws.con.Desconectar();
            conexionpws.con.Desconectar();
        }
    }
    
    /**
     * Needs the account's registros row: with none, res is 0 and only a console message follows,
     * with no warning shown.
     */
    public static void CambiarBanersCFG() {
        System.out.println("Actualizar imagen de baners......");
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("UPDATE registros SET BanersUsuario=? WHERE identidad=?");
            //Vamos insertarla mediante un objeto de java
            FileInputStream Banerz = new FileInputStream(Baners.jLabel2.getText());
            //aqui pasamos al campo de la DB, el InputStream de la imagen
            conexionpws.ps.setBinaryStream(1, Banerz);
            //en cambio aqui lo dejamos tal cual, ah preguntar por su nombre
            conexionpws.ps.setString(2, Sesion.NombreCuenta);
            int res = conexionpws.ps.executeUpdate();
            // The success warning and the reload run only when a row was actually updated.
            if (res > 0) {
                System.out.println("Baners Actualizado con exito...");
                Login.WR.setVisible(false);
                Login.WR.setVisible(true);
                Warning.WRTITULO.setText("DATOS GUARDADOS CON EXITO");
                Warning.WRDESCRIPCION.setText("Has actualizado tus datos de perfil de forma correcta.");
                CargarBanersIMG();
            } else {
                System.out.println("No se pudo actualizar los cambios :c");
            }
            conexionpws.con.Desconectar();
            cc.close();
        } catch (Exception e) {
            conexionpws.con.Desconectar();
            System.out.println("Error de BD actualizar Baners");
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Warning.WRTITULO.setText("ERROR AL GUARDAR DATOS");
            Warning.WRDESCRIPCION.setText("No se pudo actualizar tus datos de perfil de forma correcta. :c");
        }
        conexionpws.con.Desconectar();
    }
    
    /**
     * Uses the first registros row for the account; with no row, the current banner icon is left
     * as it is.
     */
    public static void CargarBanersIMG() {
        System.out.println("VISUALIZAMOS EL BANERS DEL USUARIO: " + Sesion.NombreCuenta);
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("SELECT BanersUsuario FROM registros WHERE identidad = ?");
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            conexionpws.rs = conexionpws.ps.executeQuery();
            byte[] image = null;
            if (conexionpws.rs.next()) {
                image = conexionpws.rs.getBytes("BanersUsuario");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                // The image is forced to exactly 1920 x 1080 whatever its proportions, so other
                // shapes are stretched.
                img = img.getScaledInstance(1920, 1080, Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                //esto es para cuando estas viendo tu user/identidad de cuenta
                pd_perfil.FondoBaners.setIcon(icon);
           
            } else {
                System.out.println("Error de visualizacion de baners");
            }
            conexionpws.con.Desconectar();
            cc.close();
        } catch (Exception e) {
            conexionpws.con.Desconectar();
            System.out.println("Error verBaners");
        }
        conexionpws.con.Desconectar();
    }
    
}
