package ralveren;

import AppPackage.AnimationClass;

import java.awt.Image;
import java.awt.Toolkit;
import java.sql.Connection;

import javax.swing.ImageIcon;

import pd_InterfacesGraficas.pd_perfil;

import belririx.home;

/**
 * Fills the pd_perfil screen with another account, Sesion.PerfilDeUnUsuario, instead of the
 * session user.
 */
public class verPerfilDeUnUsuario {
    //Ver un perfil de un usuario, como un ejemplo la chica/chico que te 
    //interesa, o la marca de una cuenta...
    public static void verUnPerfil() {
        System.out.println("Visualizamos el Perfil de... "+Sesion.PerfilDeUnUsuario);
        conexionpws.con = new conexionpws();
        try {
            /*
            select identidad from nombre_de_la_tabla where identidad = nombre.de.usuario
            este comando los permite, obtener, identidad, determinar de donde lo va a obtener, nombre_de_la_tabla
            y se filtra por medio de la palabra reservada WHERE, garantiza que veamos un campo en especifico
            se hace la concatenacion, select * from tal tabla where nombre = 'nombre que queremos observar'
            */
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("SELECT * FROM registros WHERE identidad = ?");
            conexionpws.ps.setString(1, Sesion.PerfilDeUnUsuario);
            conexionpws.rs = conexionpws.ps.executeQuery();
            //ponemos puntero o apuntador de Imagen por medio de un array byte[], (array bytes)
            byte[]image = null;
            if(conexionpws.rs.next()) {
                //lo que traemos de la instruccion que pusimos en ps, la manera en la que
                //la manejamos es un array de bytes
                image = conexionpws.rs.getBytes("avatar");
                // The avatar bytes are also kept in Sesion.imagenPerfilSeleccionado.
                Sesion.imagenPerfilSeleccionado = conexionpws.rs.getBytes("avatar");
                //obtenminos la imagen y la trasformo en un objeto de tipo Image para poder implementarla o manejar de fomr
                //grafica..
                Image img = Toolkit.getDefaultToolkit().createImage(image != null ? image : new byte[0]); //toolkit es una libreria grafica de java, para cargar/descargar y manipular
                // Scaled to 100 x 100 regardless of proportions. A NULL avatar is taken as an empty
                // image, so the label shows none and the text fields below are still filled.
                img = img.getScaledInstance(100, 100, Image.SCALE_SMOOTH); //escalamos a 100 x 100
                ImageIcon icon = new ImageIcon(img); //es para vualizar el objeto de manera grafica
                pd_perfil.avatar.setIcon(icon); //cargamos la imagen al label avatar
                System.out.println("Datos del propietario de la cuenta consultados de forma correcta!");
                //asignamos datos a la interface grafica y asi poder visualizar la informacion
                pd_perfil.txtIdentidad.setText(conexionpws.rs.getString("identidad")); //obtenemos por medio del string name, la identidad que aparezca.
                pd_perfil.txtCategoriaDeNivel.setText(conexionpws.rs.getString("nivel"));
                pd_perfil.txtRol.setText(conexionpws.rs.getString("rol"));
                pd_perfil.txtOcupacion.setText(conexionpws.rs.getString("ocupacion"));
                pd_perfil.CTDvaloraciones.setText(conexionpws.rs.getString("valoraciones"));
                pd_perfil.CTDamigos.setText(conexionpws.rs.getString("amigos"));
                pd_perfil.CTDseguidores.setText(conexionpws.rs.getString("seguidores"));
                // Repeats the identity just written to txtIdentidad.
                pd_perfil.jLabel3.setText(pd_perfil.txtIdentidad.getText());
                
            } else {
                System.out.println("Error de consulta en la Sesion. CargaDatos de un perfil de usuario");
                // No such account: the profile screen is not opened, as its fields still hold the
                // profile viewed before.
                conexionpws.con.Desconectar();
                cc.close();
                home.cargaHome.setVisible(false);
                return;
            }
            
            
            conexionpws.con.Desconectar();
            cc.close();
        } catch(Exception e) {
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo Carga Datos De un perfil de Usuario");
            home.cargaHome.setVisible(false);
        }
        
        // Everything from here runs even when the query failed, so the banner, projects and
        // screen still load and fields not filled keep their earlier values.
        conexionpws.con.Desconectar();
        //cargamos el baners de este usuario
        CargarBanersDeUnUsuarioIMG();
        //cargar proyectos que estan relacionados con este usuario espesificado
        pd_perfil.MostrarInterface_PerformancePortafolio(); // the list, not a project left open
        Portafolio.VisualizarProyectosUsuarioSeleccionado();
        //abrir la interface
        home.MostrarInterface_pd_perfil();
        // cargaHome is hidden before and after the animation call so the loading indicator is off
        // whichever path was taken.
        home.cargaHome.setVisible(false);
        // The upgrade banners are the session user's (Sesion.VerCFGupgrade): shown on the own
        // profile only.
        pd_perfil.PanelUpgrade.setVisible(false);
        pd_perfil.PanelUpgrade2.setVisible(false);
        if (Sesion.NombreCuenta.equals(Sesion.PerfilDeUnUsuario)) Sesion.UpgradeEstado();
        AnimationClass banersUPgrade2 = new AnimationClass();
        banersUPgrade2.jLabelXLeft(1, -3090, 15, 2, pd_perfil.banersUPgrade3);
        home.cargaHome.setVisible(false);
    }
    
    /**
     * Same as perfil.CargarBanersIMG but for the viewed account; both fill pd_perfil.FondoBaners,
     * so the last one run decides the banner shown.
     */
    public static void CargarBanersDeUnUsuarioIMG() {
        System.out.println("VISUALIZAMOS EL BANERS DEL USUARIO: " + Sesion.PerfilDeUnUsuario);
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("SELECT BanersUsuario FROM registros WHERE identidad = ?");
            conexionpws.ps.setString(1, Sesion.PerfilDeUnUsuario);
            conexionpws.rs = conexionpws.ps.executeQuery();
            byte[] image = null;
            if (conexionpws.rs.next()) {
                image = conexionpws.rs.getBytes("BanersUsuario");
                Image img = Toolkit.getDefaultToolkit().createImage(image);
                img = img.getScaledInstance(1920, 1080, Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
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
