// Stand-in for the game engine's physics factory: fixture definitions and box bodies.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * The body maker ignores size and fixture, leaving a shapeless body, unlike the engine's, which
 * attaches a box fixture.
 */
public final class d {
    private d() {
    }

    public static FixtureDef a(float density, float elasticity, float friction, boolean sensor,
                               short category, short mask) {
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = density;
        fixtureDef.restitution = elasticity;
        fixtureDef.friction = friction;
        fixtureDef.isSensor = sensor;
        fixtureDef.filter.categoryBits = category;
        fixtureDef.filter.maskBits = mask;
        return fixtureDef;
    }

    public static Body a(e world, float x, float y, float width, float height,
                         BodyDef.BodyType type, FixtureDef fixtureDef) {
        BodyDef definition = new BodyDef();
        definition.type = type;
        definition.position.set(x, y);
        return world.createBody(definition);
    }
}
