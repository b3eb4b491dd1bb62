/*
 * Holds the two carts on a walled track and advances them on each timer event while the host
 * switch reports mode 1. Each tick first resolves cart contact, either by the elastic exchange or
 * by sticking the carts together once, then bounces off the walls, and finally steps both carts
 * and repaints. The not_collided flag is cleared when the carts stick, and only resetToRun sets it
 * again. After sticking, the per-cart wall checks are skipped and the joined pair bounces as one.
 * resetToRun saves the start velocities that runToReset later restores.
 */
package daltevex.objava3sim.Carts;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import daltevex.objava3.EventSubscriber;
import daltevex.objava3.SimWindow;

class CartsCanvas extends SimWindow implements EventSubscriber {

		private Host parent;
		public Cart m_leftcart;
		public Cart m_rightcart;
		/**
		 * Set by Host.changeMode and read on every tick.
		 */
		public boolean elastic_collision = true;
		private boolean not_collided = true;
		private final int leftWall  = 12;
		private final int rightWall = 379;
		double Vleft;
		double Vright;
		/**
		 * Start velocities saved when a run begins; they stay 0.0 until resetToRun has run once.
		 */
		private double sav_v1;
		private double sav_v2;
				
		public CartsCanvas(Host parent, Point refpoint, Dimension size) {
				super(parent, refpoint, size);
				this.parent = parent;
				setBkgColor(Color.white);

				m_leftcart = new Cart(this, new Point(45, 49), new Rectangle(Data.cartSize, 51), "img/cart1.gif", Data.spinInitV1, Data.spinInitM1, Data.evtArrowDND1, Data.evtVel1, Data.evtMass1, Data.res.getString("v1_vect"), 1);
				m_rightcart = new Cart(this, new Point(266, 49), new Rectangle(Data.cartSize, 51), "img/cart2.gif", Data.spinInitV2, Data.spinInitM2, Data.evtArrowDND2, Data.evtVel2, Data.evtMass2, Data.res.getString("v2_vect"), 2);
				
				subscribe( "evtTimer", this);
				
		}
		
        /**
         * Sends both carts' current velocity and mass to the host's output box after any change.
         */
        void updateBox()	{
	    	parent.m_outbox.updateValues( m_leftcart.getVelocity(), m_leftcart.getMass(),
					   						m_rightcart.getVelocity(), m_rightcart.getMass() );
        }
        
		public void receiveEvent(Object evt) {
			if ( getHost().m_switch.getMode() == 1 ) {
						
						// elastic collision: momentum and kinetic energy are conserved
						if (elastic_collision && (m_leftcart.getRightSidePos() >= m_rightcart.getLeftSidePos())) {
							// Both new velocities come from the values before contact, so both are
							// stored before either setVelocity. With m1 = 3, v1 = 1, m2 = 4, v2 =
							// -1: Vleft = (3 - 4*3)/7 = -9/7 and Vright = (-4 + 3*3)/7 = 5/7.
							// Momentum stays -1.
							Vleft = (m_leftcart.getMass()*m_leftcart.getVelocity() 
								 - m_rightcart.getMass()*(m_leftcart.getVelocity() - 2*m_rightcart.getVelocity()))
								 /(m_leftcart.getMass() + m_rightcart.getMass());
							Vright = (m_rightcart.getMass()*m_rightcart.getVelocity() 
								 - m_leftcart.getMass()*(m_rightcart.getVelocity() - 2*m_leftcart.getVelocity()))
								 /(m_leftcart.getMass() + m_rightcart.getMass());
				            // Leaves a one-pixel gap so the contact test does not fire again on
				            // the next tick. Each setPosition also snaps the double position to
				            // the integer reference point.
				            m_leftcart.setPosition(m_rightcart.getRefPoint().x-Data.cartSize-1);
				            m_rightcart.setPosition(m_rightcart.getRefPoint().x);
							m_leftcart.setVelocity(Vleft);
							m_rightcart.setVelocity(Vright);
							updateBox();
						}				
						// inelastic collision: the carts stick together and move as one
						if (!elastic_collision ) {
							// Fires once per run, because not_collided is cleared here.
							if ( (m_leftcart.getRightSidePos() >= m_rightcart.getLeftSidePos()) && not_collided ) {
								not_collided = false;
								// Common velocity from momentum: with the same masses, (3 - 4)/7 =
								// -1/7.
								Vright = ( m_leftcart.getMass()*m_leftcart.getVelocity() + m_rightcart.getMass()*m_rightcart.getVelocity() ) / (m_leftcart.getMass() + m_rightcart.getMass());
								// The energy change is computed before the velocities are
								// overwritten. For that example, 0.5*7/49 - 1.5 - 2 is about
								// -3.43, a loss.
								parent.m_outbox.updateDeltaE(0.5*(m_leftcart.getMass() + m_rightcart.getMass())*Vright*Vright - 0.5*m_leftcart.getMass()*m_leftcart.getVelocity()*m_leftcart.getVelocity() - 0.5*m_rightcart.getMass()*m_rightcart.getVelocity()*m_rightcart.getVelocity());
								m_leftcart.setVelocity( Vright );
								m_rightcart.setVelocity( Vright );
								m_leftcart.setPosition(m_rightcart.getRefPoint().x-Data.cartSize);
								m_rightcart.setPosition(m_rightcart.getRefPoint().x);
								updateBox();
							}
						// The joined pair bounces when the left cart's right edge passes 379-79 =
						// 300, which leaves room for the right cart. Both carts take the left
						// cart's negated velocity and are placed at 220 and 299.
						if (m_leftcart.getRightSidePos() > rightWall-(Data.cartSize)) {
		            		m_leftcart.setVelocity(-m_leftcart.getVelocity());
		            		m_rightcart.setVelocity(m_leftcart.getVelocity());
					        m_leftcart.setPosition(rightWall-(Data.cartSize)-(Data.cartSize)-1);
				            m_rightcart.setPosition(rightWall-(Data.cartSize)-1);
							updateBox();
		            		}
			            // Mirror case on the left wall: a right-cart left edge below 12+79 = 91
			            // puts the pair at 13 and 93.
			            if (m_rightcart.getLeftSidePos() < leftWall+(Data.cartSize)) {
		            		m_leftcart.setVelocity(-m_leftcart.getVelocity());
		            		m_rightcart.setVelocity(m_leftcart.getVelocity());
					        m_leftcart.setPosition(leftWall+1);
				            m_rightcart.setPosition(leftWall+1+(Data.cartSize)+1);
							updateBox();
			        		}
						}
						if (not_collided) {
						// Each bounce negates the velocity and puts the cart one pixel inside the
						// wall, so the same test is false on the next tick.
						if (m_leftcart.getRightSidePos() > rightWall) {
		            		m_leftcart.setVelocity( -m_leftcart.getVelocity() );
		            		m_leftcart.setPosition(rightWall-(Data.cartSize)-1);
							updateBox();
			            }
			            if (m_leftcart.getLeftSidePos() < leftWall) {
				            m_leftcart.setVelocity( -m_leftcart.getVelocity() );
		            		m_leftcart.setPosition(leftWall+1);
							updateBox();
		            	}
		            if (m_rightcart.getRightSidePos() > rightWall) {
		            		m_rightcart.setVelocity( -m_rightcart.getVelocity() );
		            		m_rightcart.setPosition(rightWall-(Data.cartSize)-1);
							updateBox();
                	}
		            if (m_rightcart.getLeftSidePos() < leftWall)	{
		                		m_rightcart.setVelocity( -m_rightcart.getVelocity() );
		                		m_rightcart.setPosition(leftWall+1);
								updateBox();
		            	}
		            }
				// Movement comes after all corrections, so a cart that was moved steps from its
				// new place.
				m_leftcart.doStep();			
				m_rightcart.doStep();
				paintAll();
				flushBuffer();
			}             
		}
		
		/**
		 * Restores the saved velocities and places the carts 45 pixels from each canvas edge. It
		 * then re-enables the vectors and controls and clears the energy change.
		 */
		public void runToReset() {
			m_leftcart.setPosition(45);
			m_rightcart.setPosition(getSize().width - 45 - Data.cartSize);
			m_leftcart.setVelocity(sav_v1);
			m_rightcart.setVelocity(sav_v2);
			publishEvent(Data.evtEnableVectors, Boolean.TRUE);
			parent.m_outbox.updateDeltaE(0.0);
			updateBox();		
		}
		
		/**
		 * Hides the vectors and locks the controls through the enable event, rearms the sticking
		 * collision and saves the start velocities.
		 */
		public void resetToRun() {
			publishEvent(Data.evtEnableVectors, Boolean.FALSE);
			not_collided = true;
			sav_v1 = m_leftcart.getVelocity();
			sav_v2 = m_rightcart.getVelocity();
		}
			
		/**
		 * Draws the gray track strip and a green wall post near each side.
		 */
		public void paint(Graphics g)	{	
			super.paint(g);
			g.setColor(new Color(128,128,128));
			g.fillRect(5,getSize().height-35,getSize().width-15,12);
			g.setColor(Color.black);
			g.drawRect(5,getSize().height-35,getSize().width-15,12);
			g.setColor(new Color(0,128,0));
			g.fillRect(5,getSize().height-80,5,45);
			g.fillRect(getSize().width-14,getSize().height-80,5,45);
		}
}
