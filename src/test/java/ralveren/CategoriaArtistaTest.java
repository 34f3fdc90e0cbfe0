/*
 * Checks that the determinarCategoriaArtista and TokenGenerator versions of
 * determinarCategoriaUsuario return the same label for every boundary of the seconds scale, so
 * either one can be called for a usage total.
 */
package ralveren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CategoriaArtistaTest {

    @Test
    void ambasClasesAsignanLaMismaCategoriaEnLosLimites() {
        // Each limit is paired with the second just past it: 7200 s (2 h) still gets the lowest
        // label and 7201 moves up one, and the same holds at 18000 and 36000.
        int[] segundos = {0, 7200, 7201, 18000, 18001, 36000, 36001};
        String[] esperadas = {"⏳ Usuario PocoFrecuente", "⏳ Usuario PocoFrecuente", "🔥 Usuario Regular",
            "🔥 Usuario Regular", "🏆 Usuario FullActivo", "🏆 Usuario FullActivo", "🎖 Usuario Fanático"};
        for (int i = 0; i < segundos.length; i++) {
            assertEquals(esperadas[i], determinarCategoriaArtista.determinarCategoriaUsuario(segundos[i]));
            assertEquals(esperadas[i], TokenGenerator.determinarCategoriaUsuario(segundos[i]));
        }
    }
}
