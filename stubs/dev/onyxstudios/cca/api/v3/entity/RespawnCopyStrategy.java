// Stand-in for Cardinal Components API's RespawnCopyStrategy; not the real interface.
package dev.onyxstudios.cca.api.v3.entity;

public enum RespawnCopyStrategy { ALWAYS_COPY }
