// Part of the backend stand-in: the paths of the house issue: houses, filters, cities, suggestions, evaluations, house types, market data.
package com.telroro.kanjiaestate.backend;

class HouseRoutes {

    void register(Backend backend) {
    }
}
