package ralveren;

public class determinarCategoriaArtista {

    /**
     * Each exact boundary falls in the lower band: 36000 seconds (10 h) gives FullActivo, and 7200
     * seconds (2 h) gives PocoFrecuente.
     */
    public static String determinarCategoriaUsuario(int tiempoTotalSegundos) {
        double horas = tiempoTotalSegundos / 3600.0; // Convertir a horas

        if (horas > 10) {
            return "🎖 Usuario Fanático"; // Más de 10 horas
        } else if (horas <= 10 && horas > 5) {
            return "🏆 Usuario FullActivo"; // Entre 5 y 10 horas
        } else if (horas <= 5 && horas > 2) {
            return "🔥 Usuario Regular"; // Entre 2 y 5 horas
        } else { // horas <= 2
            return "⏳ Usuario PocoFrecuente"; // 2 horas o menos
        }
    }

}
