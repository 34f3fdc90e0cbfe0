package ralveren;

import java.io.File;
import java.io.IOException;

public class InstallPathDetector {
	public static String obtenerRutaInstalacion() {
		try {
			// Obtener la ruta del directorio de trabajo actual
			File directorioActual = new File("").getCanonicalFile();
			// This resolves against the process working directory, so the result depends on where
			// the program was launched from.
			return directorioActual.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return "C:\\PixelDesign"; // Ruta por defecto en caso de error
		}
	}

	// 🔹 Método para probar la detección de la ruta
	public static void main(String[] args) {
		String rutaInstalacion = obtenerRutaInstalacion();
		System.out.println("La aplicación está instalada en: " + rutaInstalacion);
	}
}
