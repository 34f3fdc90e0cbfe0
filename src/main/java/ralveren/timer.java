package ralveren;

/**
 * Botón "Aumentar Valor a este artista" de las tarjetas gr4, grTriple2 y grTriple3.
 */
public class timer {

    public static void INICIAR_RBOT() {
        // Valora el Graphics Art seleccionado (graphicsArt.VariableInsercion)
        graphicsArt.InsertarUnaValoracion2();
    }
}
