/*
 * Greek-Greece bundle that adds no rows, so it serves the Greek labels of Resources_el.
 */
package daltevex.objava3sim.Carts;

class Resources_el_GR extends Resources_el
{}
