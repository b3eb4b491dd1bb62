/*
 * Builds the simulation panel: the cart canvas, an output box, four spin boxes for the two
 * velocities and masses, a collision-type checkbox pair and run/stop/reset buttons. The spin boxes
 * publish on the velocity and mass event names the carts listen to. Every control also listens to
 * the enable-vectors event, so the canvas can lock the controls during a run and unlock them on
 * reset. Checkbox changes come back through receiveEvent to changeMode, which sets the canvas's
 * collision flag. onCreate starts the timer and applies the applet's collision parameter.
 */
package daltevex.objava3sim.Carts;

import java.awt.Dimension;
import java.awt.Point;

import daltevex.objava3.EventSubscriber;
import daltevex.objava3.HostContainer;
import daltevex.objava3.HostPanel;
import daltevex.objava3.RSRButtons;
import daltevex.objava3.SimCheckbox;
import daltevex.objava3.SimCheckboxGroup;
import daltevex.objava3.SimConfig;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimTimer;
import daltevex.objava3.SimWindow;
import daltevex.objava3.SpinBox;
import daltevex.objava3.more.ReliefDecoration;


public class Host extends HostPanel implements EventSubscriber {

		SimTimer m_simTimer;
		/**
		 * Field initialisers run right after super(hc, size), so the output box exists before the
		 * constructor body subscribes to it and builds the canvas that calls updateBox.
		 */
		OutputBox m_outbox = new OutputBox(this, new Point(145,140), new Dimension(252,133));
        CartsCanvas m_cartcanvas;
        
  
        private SimCheckboxGroup m_group;
        private SimCheckbox chb1;
		private SimCheckbox chb2;
	    
		SpinBox sb1;
		SpinBox sb2;
		SpinBox sb3;
		SpinBox sb4;

		public Host(HostContainer hc, Dimension size) {
			super(hc, size);
    		// Shows or hides the output box on the canvas visibility event, then repaints its
    		// window.
    		subscribe(Data.evtSHCanvas, 
		        new EventSubscriber() { 
		        public void receiveEvent (Object event) {
		        	m_outbox.setVisible(((Boolean)event).booleanValue());
			       	
		        	SimWindow wnd = m_outbox.getSimWindow();
	        		wnd.paintAll();
	        		wnd.flushBuffer();
		        }
		        });
		    	            
			
            // Built before the spin boxes; its carts already subscribe to the events the spin
            // boxes will publish.
            m_cartcanvas = new CartsCanvas( this, new Point( 3,3 ), new Dimension( 394,135 ) );
        	new ReliefDecoration(m_cartcanvas);
        	
        	
        	// Controls form a column at x 40 starting at y 140, 24 pixels apart: 140, 164, 188,
        	// 212. Labels sit just to the left, and units sit 5 pixels past the 60-wide box.
        	int x = 40;
        	int y = 140;
        	int step = 24;
        	int w = 60;
			Dimension spbD = new Dimension( w, SimConfig.stdBtnSize.height );
			new SimMetaTeXBlock( this, new Point( x-3, y ), Data.res.getString("vel10"), 2 );
     		sb1 = new SpinBox( this, new Point( x, y ), spbD, 
     					Data.spinInitV1 , Data.spinMinV, Data.spinMaxV, Data.spinStepV, Data.evtVel1, 1 );
			// Each control is enabled or disabled from the Boolean on the enable-vectors event,
			// then the panel repaints.
			subscribe(Data.evtEnableVectors, 
			        new EventSubscriber() { 
			        public void receiveEvent (Object event) {
			        	sb1.setEnabled(((Boolean)event).booleanValue());
			        	paintAll();
        				flushBuffer();
			        	}
			        });
     		
     		new SimMetaTeXBlock( this, new Point( x+w+5, y+2 ), Data.res.getString("MetaTeX vel_units"), 1 );
     		y += step;
			new SimMetaTeXBlock( this, new Point( x-3, y+2 ), Data.res.getString("mass1"), 2 );
     		sb2 = new SpinBox( this, new Point( x, y ), spbD, 
     					Data.spinInitM1 , Data.spinMinM, Data.spinMaxM, Data.spinStepM, Data.evtMass1, 1 );
			subscribe(Data.evtEnableVectors, 
			        new EventSubscriber() { 
			        public void receiveEvent (Object event) {
			        	sb2.setEnabled(((Boolean)event).booleanValue());
			        	paintAll();
        				flushBuffer();
			        	}
			        });
     		new SimMetaTeXBlock( this, new Point( x+w+5, y+2 ), Data.res.getString("MetaTeX mass_units"), 1 );
     		y += step;
     		new SimMetaTeXBlock( this, new Point( x-3, y ), Data.res.getString("vel20"), 2 );
     		sb3 = new SpinBox( this, new Point( x, y ), spbD, 
     					Data.spinInitV2, Data.spinMinV, Data.spinMaxV, Data.spinStepV, Data.evtVel2, 1 );
			subscribe(Data.evtEnableVectors, 
			        new EventSubscriber() { 
			        public void receiveEvent (Object event) {
			        	sb3.setEnabled(((Boolean)event).booleanValue());
			        	paintAll();
        				flushBuffer();
			        	}
			        });
     		new SimMetaTeXBlock( this, new Point( x+w+5, y+2 ), Data.res.getString("MetaTeX vel_units"), 1 );
     	    y += step;
     		new SimMetaTeXBlock( this, new Point( x-3, y+2 ), Data.res.getString("mass2"), 2 );
     		sb4 = new SpinBox( this, new Point( x, y ), spbD, 
     					Data.spinInitM2, Data.spinMinM, Data.spinMaxM, Data.spinStepM, Data.evtMass2, 1 );
			subscribe(Data.evtEnableVectors, 
			        new EventSubscriber() { 
			        public void receiveEvent (Object event) {
			        	sb4.setEnabled(((Boolean)event).booleanValue());
			        	paintAll();	
        				flushBuffer();
			        	}
			        });
     		new SimMetaTeXBlock( this, new Point( x+w+5, y+2 ), Data.res.getString("MetaTeX mass_units"), 1 );
     		y += step;
     		
		    
			new SimMetaTeXBlock(this, new Point(3,235), Data.res.getString("Collision_type") );
		    // The group publishes on evtCheckboxGroup, which receiveEvent handles.
		    m_group = new SimCheckboxGroup(Data.evtCheckboxGroup);
		    chb1=new SimCheckbox(this,new Point(3,252), new Dimension(80,20),
		    				     false,Data.res.getString("NonElastic_collision"),null, m_group);
		    // The elastic box starts checked, matching the canvas default of elastic_collision
		    // true.
		    chb2=new SimCheckbox(this,new Point(3,272), new Dimension(80,20),
		    		             true,Data.res.getString("Elastic_collision"),null, m_group);
		    subscribe(Data.evtEnableVectors, 
			        new EventSubscriber() { 
			        public void receiveEvent (Object event) {
			        	chb1.setEnabled(((Boolean)event).booleanValue());
			        	paintAll();
        				flushBuffer();
			        	}
			        });
			subscribe(Data.evtEnableVectors, 
			        new EventSubscriber() { 
			        public void receiveEvent (Object event) {
			        	chb2.setEnabled(((Boolean)event).booleanValue());
			        	paintAll();
        				flushBuffer();
			        	}
			        });
     		
		    
			// Run/stop/reset buttons at the bottom right, with a 3-pixel gap between them and the
			// right edge 3 pixels inside the 400-wide panel.
			new RSRButtons(this,new Point(400-2*SimConfig.stdBtnSize.width-6,297-SimConfig.stdBtnSize.height), new Point(400-SimConfig.stdBtnSize.width-3,297-SimConfig.stdBtnSize.height));

    		subscribe(Data.evtCheckboxGroup, this);
      	}

		public void receiveEvent(Object evt) {
			// The payload is compared by identity with the elastic checkbox, so any other value
			// selects non-elastic.
			changeMode(evt == chb2);
		}
		
		void changeMode( boolean mode )	{
			// Acts only on a real change, so choosing the current mode again does nothing.
			if (m_cartcanvas.elastic_collision != mode)	{
  				m_cartcanvas.elastic_collision = mode;  				
				m_group.setSelectedCheckbox( mode ? chb2 : chb1 );				
			}			
		}

		public void onCreate() {	
			super.onCreate();
    		m_simTimer = new SimTimer(getEventPublisher(), 30);
    		m_simTimer.start();
    		
			// The cast expects the host container to be HostApplet. Only exactly "true" or "false"
			// switches the collision type; a missing or other value keeps the elastic default.
			String tmp = ((HostApplet)getHostContainer()).getParameter("TypeOfColision");
			if ( tmp != null )	{
				if ( tmp.equals("true") )
					changeMode( true );
				if ( tmp.equals("false") )
					changeMode( false );
			}
		}
    		
		public void destroy() {
			// Stops the timer before the panel is torn down.
			m_simTimer.stop(); m_simTimer = null;
			super.destroy();
		}
		
		public void runToReset() {
			m_cartcanvas.runToReset();
		}
		public void resetToRun() {
			m_cartcanvas.resetToRun();	
		}
}
