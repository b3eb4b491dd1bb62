/*
 * Russia-specific bundle that adds no rows; it serves the Russian labels of Resources_ru.
 */
package daltevex.objava3sim.Carts;

class Resources_ru_RU extends Resources_ru
{}
