import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class RectComp extends JComponent { 

	public long starttime, estimatedTime; 
	public boolean measure = true;

	String method = "M";
	
	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;

		int innerhalb=0;
		//Anzahl Tropfen, Schleifenanzahl fuer die Reihenmethode
		int tropfenzahl = 20000;
		int size = 500;
		int gesamt = tropfenzahl;

		double result = 0;

		g2.setPaint(Color.red); 

		// Zeitmessung (nur beim ersten Zeichnen)
		if(measure)starttime = System.nanoTime();

		// M => Monte Carlo 
		// L => Reihenmethode (Summe 1/n^2 ueber ungerade n)
		if(method.equals("M")) {
			// Points in the unit square land in the inscribed circle with chance pi/4.
			for(double i = 0; i < tropfenzahl; i++) {
				// Tropfen wird gesetzt
				double dotx = Math.random();
				double doty = Math.random();

				// Tropfen wird abgezählt 
				if(((dotx-0.5)*(dotx-0.5)+(doty-0.5)*(doty-0.5))<=0.25)innerhalb++;

				//Tropfen wird auf Panel mit der Groesse size konvertiert
				dotx = dotx*size + 10;
				doty = doty*size + 10;

				// Truncation keeps pixels within 10 to 509, since Math.random stays below 1.
				int x = new Double(dotx).intValue();
				int y = new Double(doty).intValue();

				g2.drawOval(x, y, 1, 1);
			}
			result = 4.0*(innerhalb)/gesamt;

		}
		// Reihenmethode: Pi = sqrt(8 * Summe 1/n^2), n ungerade
		if(method.equals("L")) {
			int i = 1;
			double r1 = 0,r2=0,r3=0;
			// Sums odd i from 1 to 19999; after i=3, sqrt(8*(1+1/9)) is about 2.98.
			while(i<tropfenzahl) {
				r1 = r2 + (1.0/Math.pow(i, 2));
				r2=r1;
				r3 = Math.sqrt(r1*8);
				i++;i++;
			}
			System.out.println(r3);
			result = r3;
		}

		if(measure)estimatedTime = System.nanoTime() - starttime;
		// Zeitmessung end

		measure = false;

		//Ausgeben 
		g2.setPaint(Color.black);
		g2.drawOval(10, 10, size, size);
		//Quadrat mit size
		Rectangle box = new Rectangle(10, 10, size, size); 
		g2.draw(box); 
		
		//Text 
		g2.drawString("Pi: "+result, 10, size+30);
		g2.drawString("NanoSek: "+estimatedTime, 10, size+50);
		g2.drawString("Milisek: "+(estimatedTime/1000000)+" -> Sek: "+(estimatedTime/1000000000), 10, size+70);
	}
	
}
