package ralveren;

import belririx.home;

/**
 * Opens a project picked in the feed: the author's profile with their projects, then the project
 * itself. Sesion.AutorTrabajoSeleccionado and Sesion.TituloTrabajoSeleccionado are set by the card.
 */
public class verTrabajosDebutantes {

    public static void VisualizarProyectosDeUnUsuarioSeleccionado() {
        System.out.println("Abrimos el proyecto " + Sesion.TituloTrabajoSeleccionado + " de " + Sesion.AutorTrabajoSeleccionado);
        home.cargaHome.setVisible(true);
        // Same selection the user search card makes before verUnPerfil.
        Sesion.PerfilDeUnUsuario = Sesion.AutorTrabajoSeleccionado;
        Portafolio.UsuarioSeleccionado = Sesion.AutorTrabajoSeleccionado;
        verPerfilDeUnUsuario.verUnPerfil();
        // Same keys a portafolio card sets before VerContenidoFolios.
        Portafolio.AutorP = Sesion.AutorTrabajoSeleccionado;
        Portafolio.NombreP = Sesion.TituloTrabajoSeleccionado;
        Portafolio.VerContenidoFolios();
    }
}
